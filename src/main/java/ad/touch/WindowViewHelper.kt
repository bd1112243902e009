package ad.touch

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ps.ad.beans.Area
import com.ps.ad.beans.CustomButton

/**
 * 广告上方的自定义按钮，按广告 id 放在窗口上，广告关闭时移除。
 */
object WindowViewHelper {
    /**
     * Lays the buttons in a row over the area's anchor view, or at the bottom of the window when
     * it has none. Each is as wide as its share of the screen and as tall as its share of that
     * width. With overAd the row lies on the ad itself, else just under it.
     */
    fun showButtons(activity: Activity, adId: String?, buttons: List<CustomButton>, area: Area, overAd: Boolean) {
        removeWindowViewByAdId(activity, adId)
        val width = AdUtils.getScreenWidth(activity)
        val row = LinearLayout(activity).apply {
            tag = adId
            gravity = Gravity.CENTER
        }
        for (btn in buttons) {
            val w = (width * btn.widthPercentOfScreen).toInt()
            row.addView(Button(activity).apply { text = btn.btnText ?: btn.text }, LinearLayout.LayoutParams(w, (w * btn.heightPercentOfWidth).toInt()))
        }
        val anchor = area.anchorView
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        if (anchor != null) {
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            params.gravity = Gravity.TOP
            params.topMargin = location[1] + if (overAd) 0 else anchor.height
        }
        (activity.window.decorView as ViewGroup).addView(row, params)
    }

    fun removeWindowViewByAdId(activity: Activity, adId: String?) {
        val decor = activity.window.decorView as ViewGroup
        decor.findViewWithTag<android.view.View>(adId ?: return)?.let { decor.removeView(it) }
    }
}
