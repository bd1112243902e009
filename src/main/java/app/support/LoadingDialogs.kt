package app.support

import androidx.fragment.app.FragmentManager
import com.ps.base.dialog.LoadingDialog

abstract class LoadingDialogs {
  companion object {
    /**
     * Shows a loading dialog with msg and returns it for the caller to dismiss. With no fragment
     * manager the dialog is returned unshown.
     */
    fun show(fm: FragmentManager?, msg: String = "请求中..."): LoadingDialog {
      val dialog = LoadingDialog()
      dialog.setMessage(msg)
      // The dialog is built either way, so the caller can always dismiss it without a null check.
      fm?.let { dialog.show(it, null) }
      return dialog
    }
  }
}
