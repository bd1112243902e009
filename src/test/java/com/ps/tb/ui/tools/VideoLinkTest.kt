/*
 * Checks the video-link screen against StandInServer. An empty field is refused. Shared text with
 * a link inside it is resolved until the download button appears, and clicking it starts an
 * ACTION_VIEW intent for that link alone.
 */
package com.ps.tb.ui.tools

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class VideoLinkTest {
    @Test
    fun resolvesASharedLinkAndHandsTheVideoOn() {
        StandInServer.start()
        val screen = ScreenHost.open<DyFragment> { DyFragment.start(it, null) }
        val b = screen.binding
        b.secondButton.performClick()
        assertEquals("请输入抖音视频链接、分享链接、分享文本", ShadowToast.getTextOfLatestToast())

        // The link sits between other words, and the intent asserted below carries only the link,
        // so the surrounding text has to be stripped.
        b.editText.setText("好看的视频 https://v.example.com/AbC12/ 复制此链接")
        b.secondButton.performClick()
        awaitAnswer { b.btnDownLoad.visibility == View.VISIBLE }
        b.btnDownLoad.performClick()
        val started = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://v.example.com/AbC12/", started.dataString)
    }
}
