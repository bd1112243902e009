/*
 * Reads the display width in pixels from the context's resources; a null context throws.
 */
package app.support

import android.content.Context

object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context!!.resources.displayMetrics.widthPixels
}
