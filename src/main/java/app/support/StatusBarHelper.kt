/*
 * Looks up the system status_bar_height dimension once and caches the pixel value for later calls.
 */
package app.support

import android.content.Context

abstract class StatusBarHelper {
  companion object {
    var statusBarHeight = 0

    fun loadStatusBarHeight(context: Context): Int {
      // Zero means not loaded yet, so a height of zero is looked up again on every call.
      if (statusBarHeight == 0) {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
      }
      return statusBarHeight
    }
  }
}
