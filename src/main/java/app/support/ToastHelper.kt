package app.support

import android.text.TextUtils
import toast.ToastFactory

abstract class ToastHelper {
  companion object {
    fun showSuccess(msg: String?) {
      // Null and empty messages are skipped; the others need AppContext.activity set, or the call
      // throws.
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
  }
}
