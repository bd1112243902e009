/*
 * Checks the phone lookup screen against StandInServer. An empty field is refused before any
 * request, a five-digit number is refused by the server with a toast, and an eleven-digit number
 * gets its carrier shown.
 */
package com.ps.tb.ui.tools

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class PhoneLookupTest {
    @Test
    fun showsTheCarrierOfANumberAndRefusesAWrongOne() {
        StandInServer.start()
        val screen = ScreenHost.open<JHQueryPhoneFragment> { JHQueryPhoneFragment.start(it, null) }
        val b = screen.binding
        b.button.performClick()
        // No wait is needed here, because the empty field is refused at once.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())

        b.clearEditText.setText("12345")
        b.button.performClick()
        // Waits because this refusal only arrives once the server has answered.
        awaitAnswer { ShadowToast.getTextOfLatestToast() == "错误的手机号码" }
        assertEquals("错误的手机号码", ShadowToast.getTextOfLatestToast())

        b.clearEditText.setText("18912345678")
        b.button.performClick()
        // The carrier line stays empty until the reply arrives, so non-empty text marks the
        // answer.
        awaitAnswer { b.textView3.text.isNotEmpty() }
        assertEquals("运营商：中国电信", b.textView3.text.toString())
    }
}
