/*
 * Runs every callback in the list, in list order, passing each the same dialog.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.DialogCallback as SuspendBlock

fun List<SuspendBlock>.invokeAll(dialog: MaterialDialog) {
    for (i in indices) {
        this[i].invoke(dialog)
    }
}
