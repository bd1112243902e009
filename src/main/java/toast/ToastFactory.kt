package toast

import android.content.Context
import android.widget.Toast

/**
 * Makes the app's toasts for a success, a warning, a notice or an error; the caller shows them.
 * Each kind is a plain short system toast.
 */
object ToastFactory {
    fun success(context: Context, msg: CharSequence) = make(context, msg)

    fun warning(context: Context, msg: CharSequence) = make(context, msg)

    fun info(context: Context, msg: CharSequence) = make(context, msg)

    fun error(context: Context, msg: CharSequence) = make(context, msg)

    private fun make(context: Context, msg: CharSequence): Toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
}
