// Stand-in for the styled-toast library the app calls as toast.ToastFactory (Toasty-like; no
// registry serves it): the four kinds it is called with, each a plain short system toast.
package toast

import android.content.Context
import android.widget.Toast

/** Makes the toast for a success, a warning, a notice or an error; the caller shows it. */
object ToastFactory {
    fun success(context: Context, msg: CharSequence) = make(context, msg)

    fun warning(context: Context, msg: CharSequence) = make(context, msg)

    fun info(context: Context, msg: CharSequence) = make(context, msg)

    fun error(context: Context, msg: CharSequence) = make(context, msg)

    private fun make(context: Context, msg: CharSequence): Toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
}
