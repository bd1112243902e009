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

/** The ads HomeAdapter shows before a tool: dialog, draw feed and reward video. */
@RunWith(RobolectricTestRunner::class)
class ToolAdTest {
    @Test
    fun dialogAdShowsThenCloses() {
        val activity = startAdActivity()
        val listener = RecordingListener()
        ADHelper().createLoaderController(activity, requests(4, "dialog", "dialog-slot"), listener).load()
        idle()
        assertEquals(listOf("fullScreenLoaded", "shown", "complete:true"), listener.events)
        idleUntilClosed()
        assertEquals(listOf("fullScreenLoaded", "shown", "complete:true", "finished", "close"), listener.events)
    }

    @Test
    fun drawAdShowsOverTheWindowUntilClicked() {
        val activity = startAdActivity()
        val decor = activity.window.decorView as ViewGroup
        val helper = ADHelper()
        // As HomeAdapter does: a click takes the draw ad away.
        val listener = object : RecordingListener() {
            override fun onCsjDrawNativeAdClicked(bean: BaseAdBean?, view: View?, type: Int) {
                super.onCsjDrawNativeAdClicked(bean, view, type)
                helper.removeNativeAd(activity, bean!!.adView, bean.taskRefId)
            }
        }
        helper.createLoaderController(activity, requests(6, "draw", "draw-slot"), listener).load()
        idle()
        assertSame(listener.view, decor.findViewWithTag<ViewGroup>("draw").getChildAt(0))
        assertEquals(listOf("drawShown", "complete:true"), listener.events)
        listener.view!!.performClick()
        assertEquals("drawClicked", listener.events.last())
        assertNull(decor.findViewWithTag("draw"))
    }

    @Test
    fun rewardAdVerifiesThenCloses() {
        val activity = startAdActivity()
        val listener = RecordingListener()
        ADHelper().createLoaderController(activity, requests(2, "reward", "reward-slot"), listener).load()
        idle()
        assertEquals(listOf("rewardShown", "complete:true"), listener.events)
        idleUntilClosed()
        assertEquals(listOf("rewardShown", "complete:true", "rewardVerified", "finished", "close"), listener.events)
    }
}
