/*
 * Checks the score board. A sequence of button clicks is applied to both teams, then each team is
 * cleared on its own. The test idles after each batch so that the bound values reach the score
 * text views.
 */
package com.ps.tb.ui.tools

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class ScoreBoardTest {
    @Test
    fun theScoresFollowEachTeamsButtons() {
        val b = ScreenHost.open<ScoreFragment> { ScoreFragment.start(it, null) }.binding
        assertEquals("0", b.roundTextF1.text.toString())
        // team 1: +1 +2 +5 -1, team 2: +1 +2 +5 -1 +1
        for (button in listOf(b.mboundView1, b.mboundView2, b.mboundView4, b.setPlMinMecz,
            b.mboundView10, b.mboundView3, b.mboundView5, b.setResetMecz, b.mboundView10)) {
            button.performClick()
        }
        // Idles so the updated scores are bound into the text views.
        ScreenHost.idle()
        assertEquals("7", b.roundTextF1.text.toString())
        // Team 1 adds up to 1 + 2 + 5 − 1 = 7, and team 2 to 1 + 2 + 5 − 1 + 1 = 8.
        assertEquals("8", b.roundTextG1.text.toString())

        // Clears team 1 only, and team 2 keeps its 8.
        b.mboundView8.performClick()
        ScreenHost.idle()
        assertEquals("0", b.roundTextF1.text.toString())
        assertEquals("8", b.roundTextG1.text.toString())
        b.mboundView7.performClick()
        ScreenHost.idle()
        assertEquals("0", b.roundTextG1.text.toString())
    }
}
