package ad.touch

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics

/**
 * 渠道与屏幕尺寸工具
 */
object AdUtils {
    /** Channel of a build that names none in its manifest meta-data. */
    private const val DEFAULT_CHANNEL = "official"

    /** The channel named by the manifest's UMENG_CHANNEL meta-data. */
    @JvmStatic
    fun getMainChannel(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL") ?: DEFAULT_CHANNEL
    }

    @JvmStatic
    fun check(context: Context): String? = getMainChannel(context)

    /** Fills out with the width (dp) taken from the share of the screen, and the height from the share of that width. */
    fun measureWidthHeight(activity: Activity, widthPercentOfScreen: Float, heightPercentOfWidth: Float, out: FloatArray) {
        out[0] = pxToDp(activity, getScreenWidth(activity) * widthPercentOfScreen)
        out[1] = out[0] * heightPercentOfWidth
    }

    /** Screen width and height in px; with full, the system bars are included. */
    fun getScreenSize(activity: Activity, full: Boolean): IntArray {
        val metrics = DisplayMetrics()
        if (full && Build.VERSION.SDK_INT >= 17) {
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        } else {
            activity.windowManager.defaultDisplay.getMetrics(metrics)
        }
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    fun percentWidthToPx(activity: Activity, widthPercentOfScreen: Float): Float =
        getScreenWidth(activity) * widthPercentOfScreen

    fun pxToDp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
