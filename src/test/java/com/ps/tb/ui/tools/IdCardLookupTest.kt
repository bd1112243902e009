/*
 * Starts StandInServer so the lookup request has a server to answer it, then opens
 * JHQueryIDFragment and checks the toast for an empty number. It then submits an 18-digit number
 * and checks region, sex and birth date across three text views.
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
class IdCardLookupTest {
    @Test
    fun showsRegionSexAndBirthdayOfANumber() {
        StandInServer.start()
        val screen = ScreenHost.open<JHQueryIDFragment> { JHQueryIDFragment.start(it, null) }
        val b = screen.binding
        b.submitButton.performClick()
        assertEquals("请输入15位或18位身份证号码", ShadowToast.getTextOfLatestToast())

        b.searchInput.setText("440524188001010014")
        b.submitButton.performClick()
        awaitAnswer { b.titleText.text.isNotEmpty() }
        // The expected birth date is the eight digits that follow the six-digit region code.
        assertEquals("地区：广东 性别：男 出生日期：1880年01月01日",
            listOf(b.subtitleText, b.countText, b.titleText).joinToString(" ") { it.text })
    }
}
