/*
 * Checks ADHelper's loader controller under Robolectric with PlaceholderAd set to fail loads. A
 * request with several slots reports an error for each slot in order, then one failed completion,
 * and leaves no UI bean under its task name. A second test builds a load on an activity that is
 * already finishing and requires that it leaves untouched the events another task's listener has
 * already recorded.
 */
package com.ps.ad.ad

import com.bytedance.sdk.openadsdk.PlaceholderAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    /**
     * Resets the load error after each test so later loads go through again.
     */
    @After
    fun tearDown() = PlaceholderAd.setLoadError(0, null)

    @Test
    fun failedLoadsFallThroughEverySlotThenFail() {
        val activity = startAdActivity()
        PlaceholderAd.setLoadError(40001, "no fill")
        val listener = RecordingListener()
        val helper = ADHelper()
        helper.createLoaderController(activity, requests(3, "splash", "slot-1", "slot-2"), listener).load()
        idle()
        assertEquals(listOf("error:slot-1:40001", "error:slot-2:40001", "complete:false"), listener.events)
        assertNull(helper.getUiAdBean("splash"))
    }

    @Test
    fun aSplashThatCannotShowLeavesAnotherTasksAdAlone() {
        val banner = RecordingListener()
        ADHelper().createLoaderController(startAdActivity(), requests(0, "banner", "banner-1", "banner-2"), banner).load()
        idle()
        // Copies the events seen so far, so that any event the splash load later adds to this
        // listener shows up as a difference.
        val bannerEvents = ArrayList(banner.events)
        val closing = startAdActivity().apply { finish() }
        ADHelper().createLoaderController(closing, requests(3, "splash", "slot-1"), RecordingListener()).load()
        idle()
        assertEquals(bannerEvents, banner.events)
    }
}
