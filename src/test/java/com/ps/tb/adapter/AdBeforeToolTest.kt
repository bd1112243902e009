/*
 * Exercises HomeAdapter.openWithAd for the grid item with menuId 12 under each server adType,
 * moving time forward with AppRun.run. openWithAd reaches the home screen, writes appCode and
 * adType into SessionState.params and asks the adapter to open the tool. The checks look for a
 * shown TextView with the ad text built from that appCode and count StringLengthFragment
 * instances. Each case, including a clicked ad and a failed load, must end with exactly one tool
 * screen, so the ad path may neither skip the tool nor open it twice.
 */
package com.ps.tb.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.filetools.SessionState
import com.bytedance.sdk.openadsdk.PlaceholderAd
import com.ps.tb.bean.FunctionInfoBean
import com.ps.tb.ui.MainActivity
import com.ps.tb.ui.tools.StringLengthFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppRun

/** The ad HomeAdapter shows before a tool, by the server's adType, and the tool that follows it. */
@RunWith(RobolectricTestRunner::class)
class AdBeforeToolTest {
    /**
     * Resets the load error so a failing test doesn't leave later loads failing.
     */
    @After
    fun loadsWorkAgain() = PlaceholderAd.setLoadError(0, null)

    @Test
    fun splashDialogAndDrawAdsShowThenTheToolOpensOnce() {
        // 500 ms lets each ad appear; the further 4000 ms must be enough for it to close and hand
        // over to the tool.
        for (adType in listOf(3, 4, 6)) {
            val activity = openWithAd(adType)
            AppRun.run(500)
            assertTrue("adType $adType shows", adShowing(activity.window.decorView))
            AppRun.run(4000)
            assertEquals("adType $adType", 1, toolsOpen(activity))
        }
    }

    @Test
    fun aClickedSplashOrDialogAdStillOpensTheToolOnce() {
        for (adType in listOf(3, 4)) {
            val activity = openWithAd(adType)
            AppRun.run(500)
            // The click goes to the shown ad text itself; !! fails the test if no ad is on screen
            // at that point.
            shownAd(activity.window.decorView)!!.performClick()
            AppRun.run(4000)
            assertEquals("adType $adType", 1, toolsOpen(activity))
        }
    }

    @Test
    fun rewardAdIsVerifiedThenTheToolOpensOnce() {
        val activity = openWithAd(2)
        AppRun.run(500)
        assertTrue(adShowing(activity.window.decorView))
        AppRun.run(4000)
        // Unlike the loop above, this also requires the reward ad to be gone from the window once
        // the tool has opened.
        assertFalse(adShowing(activity.window.decorView))
        assertEquals(1, toolsOpen(activity))
    }

    @Test
    fun aFailedLoadStillOpensTheTool() {
        PlaceholderAd.setLoadError(40001, "no fill")
        val activity = openWithAd(3)
        AppRun.run(500)
        // With loads failing, no ad text is shown and the tool must already be open after the
        // first 500 ms.
        assertFalse(adShowing(activity.window.decorView))
        assertEquals(1, toolsOpen(activity))
    }

    private fun openWithAd(adType: Int): MainActivity {
        val activity = AppRun.toHome()
        SessionState.params!!.appCode = "YOUR_APP_CODE"
        SessionState.params!!.adType = adType
        val grid = AppRun.home(activity).binding.recyclerView
        val adapter = grid.innerAdapter as HomeAdapter
        adapter.openWithAd(grid, adapter.items.map { it as FunctionInfoBean }.first { it.menuId == 12 })
        return activity
    }

    private fun toolsOpen(activity: MainActivity) =
        activity.supportFragmentManager.fragments.count { it is StringLengthFragment }

    /** The placeholder of the ad for the tool's slot (not the home banner's) is on screen. */
    private fun adShowing(view: View) = shownAd(view) != null

    /**
     * Depth-first search that skips any subtree that is not shown, so a hidden or detached ad view
     * doesn't count; it returns the first matching TextView.
     */
    private fun shownAd(view: View): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text == "AD YOUR_APP_CODE" }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownAd(view.getChildAt(it)) }
        else -> null
    }
}
