package com.ps.ad.ad

import android.view.View
import android.widget.FrameLayout
import com.ps.ad.beans.BaseAdBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerAdTest {
    @Test
    fun bannerViewLandsInTheContainerAndShows() {
        val activity = startAdActivity()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        // As HomeFragment's refresh listener does.
        val listener = object : RecordingListener() {
            override fun onAdShow(adBean: BaseAdBean, view: View?, width: Float, height: Float) {
                super.onAdShow(adBean, view, width, height)
                container.removeAllViews()
                container.addView(adBean.adView)
            }
        }
        ADHelper().createLoaderController(activity, requests(0, "banner", "banner-slot"), listener).load()
        idle()
        assertSame(listener.view, container.getChildAt(0))
        assertEquals(listOf("rendered", "shown", "complete:true"), listener.events)
    }
}
