/*
 * Checks the feedback screen against StandInServer. Empty content is refused; then content and a
 * contact line are sent. Once the success toast appears, the screen must have closed and no
 * LoadingDialog may be left behind.
 */
package com.ps.tb.ui.tools

import app.support.AppContext
import com.ps.base.dialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class SuggestionTest {
    @Test
    fun feedbackReachesTheServerAndEmptyContentIsRefused() {
        StandInServer.start()
        val screen = ScreenHost.open<SuggestionFragment> { SuggestionFragment.start(it, null) }
        screen.binding.button.performClick()
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast())

        screen.binding.secondEditText.setText("希望增加夜间模式")
        screen.binding.firstEditText.setText("qq 10000")
        screen.binding.button.performClick()
        awaitAnswer { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // the server's answer to stored feedback, then the screen closes
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        ScreenHost.idle()
        assertTrue(AppContext.activity!!.topFragment() !is SuggestionFragment)
        // A count of zero means no LoadingDialog fragment is still attached once the request has
        // been answered.
        assertEquals(0, AppContext.activity!!.supportFragmentManager.fragments.count { it is LoadingDialog })
    }
}
