/*
 * Loads a draw ad through ADHelper and checks that its view is put on the window's decor view,
 * inside a container tagged with the task name. The listener must see the ad shown and then a
 * successful completion. Its click handler calls removeNativeAd with the bean's view and task id,
 * which must take the tagged container off the window.
 */
package com.ps.ad.ad

import android.view.View
import android.view.ViewGroup
import com.ps.ad.beans.BaseAdBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The draw-feed ad HomeAdapter shows over a tool: a click takes it away. */
@RunWith(RobolectricTestRunner::class)
class ToolAdTest {
    @Test
    fun drawAdShowsOverTheWindowUntilClicked() {
        val activity = startAdActivity()
        val decor = activity.window.decorView as ViewGroup
        val helper = ADHelper()
        // As HomeAdapter does: a click takes the draw ad away.
        val listener = object : RecordingListener() {
            override fun onCsjDrawNativeAdClicked(bean: BaseAdBean?, view: View?, type: Int) {
                super.onCsjDrawNativeAdClicked(bean, view, type)
                // The bean comes from the click callback; its adView and taskRefId tell
                // removeNativeAd which view to take off this activity's window.
                helper.removeNativeAd(activity, bean!!.adView, bean.taskRefId)
            }
        }
        helper.createLoaderController(activity, requests(6, "draw", "draw-slot"), listener).load()
        idle()
        // The shown view must be the container's first child, not a copy, so the later click
        // reaches the listener above.
        assertSame(listener.view, decor.findViewWithTag<ViewGroup>("draw").getChildAt(0))
        assertEquals(listOf("drawShown", "complete:true"), listener.events)
        listener.view!!.performClick()
        assertEquals("drawClicked", listener.events.last())
        assertNull(decor.findViewWithTag("draw"))
    }
}
