/*
 * Multiplies dp by the system display density, so 10 dp at density 2.0 gives 20 px.
 */
package app.support

import android.content.res.Resources

abstract class DpConverter {
  companion object {
    fun dpToPx(dp: Int): Float {
      return dp * Resources.getSystem().displayMetrics.density
    }

    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
  }
}
