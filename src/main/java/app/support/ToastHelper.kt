/*
 * Shows toasts of four kinds through ToastFactory, using AppContext.activity, and skips null or
 * empty messages. The remaining methods are aliases that forward to these four.
 * AppContext.activity must be set before a non-empty message is shown.
 */
package app.support

import android.text.TextUtils
import toast.ToastFactory

abstract class ToastHelper {
  companion object {
    fun showSuccess(msg: String?) {
      // TextUtils.isEmpty is true for both null and "", so the msg!! below never sees null.
      if (!TextUtils.isEmpty(msg)) {
        ToastFactory.success(AppContext.activity!!, msg!!).show()
      }
    }

    fun showWarning(msg: String?) {
      if (!TextUtils.isEmpty(msg)) {
        ToastFactory.warning(AppContext.activity!!, msg!!).show()
      }
    }

    fun showInfo(msg: String?) {
      if (!TextUtils.isEmpty(msg)) {
        ToastFactory.info(AppContext.activity!!, msg!!).show()
      }
    }

    fun showError(msg: String?) {
      if (!TextUtils.isEmpty(msg)) {
        ToastFactory.error(AppContext.activity!!, msg!!).show()
      }
    }

    // The other names the screens call the same toasts by.
    fun show(msg: String?) = showInfo(msg)
    fun showToast(msg: String?) = showInfo(msg)
    fun showMessage(msg: String?) = showInfo(msg)
    fun warning(msg: String?) = showWarning(msg)
    fun warn(msg: String?) = showWarning(msg)
    fun success(msg: String?) = showSuccess(msg)
    fun error(msg: String?) = showError(msg)
  }
}
