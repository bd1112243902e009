package com.ps.tb.ui.tools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testsupport.ScreenHost
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LotteryTest {
    @Test
    fun listsTheLotteriesAndShowsTheChosenOnesDraw() {
        StandInServer.start()
        val screen = ScreenHost.open<CPFragment> { CPFragment.start(it, null) }
        val b = screen.binding
        awaitAnswer { b.lotterySpinner.adapter != null }
        assertEquals(6, b.lotterySpinner.adapter.count)
        assertEquals("注：每周二、四、日开奖", b.remarkText.text.toString())

        b.queryButton.performClick()
        awaitAnswer { b.dateText.text.isNotEmpty() }
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), b.dateText.text.toString())
        // 双色球: six red balls and a blue one
        assertTrue(Regex("(\\d\\d,){6}\\d\\d").matches(b.resultNumberText.text))
    }
}
