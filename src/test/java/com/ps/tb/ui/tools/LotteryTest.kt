/*
 * Checks the lottery screen against StandInServer. The spinner fills from the server's list, the
 * draw note of the first entry appears, and a query fills in the date, the winning numbers and the
 * six-level prize table. Each step that depends on a server reply is guarded by awaitAnswer with a
 * view condition, and the assertions run only after it.
 */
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
        // The spinner gets an adapter only after the list has arrived, so a non-null adapter marks
        // the reply.
        awaitAnswer { b.lotterySpinner.adapter != null }
        assertEquals(6, b.lotterySpinner.adapter.count)
        assertEquals("注：每周二、四、日开奖", b.remarkText.text.toString())

        b.queryButton.performClick()
        awaitAnswer { b.dateText.text.isNotEmpty() }
        // Compared with today's date formatted as yyyy-MM-dd, so this step depends on the run
        // date.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), b.dateText.text.toString())
        // 双色球: six red balls and a blue one
        assertTrue(Regex("(\\d\\d,){6}\\d\\d").matches(b.resultNumberText.text))
        // its six prize levels, each with its amount
        assertEquals(listOf("一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖"),
            listOf(b.prize0Name, b.prize1Name, b.prize2Name, b.prize3Name, b.prize4Name, b.prize5Name).map { it.text.toString() })
        // resultText is checked together with the five other amounts. Each amount must be ¥
        // followed by a nonzero digit and at least one more digit, so ¥10 passes but ¥0 and ¥5
        // fail.
        for (amount in listOf(b.resultText, b.prize1Amount, b.prize2Amount, b.prize3Amount, b.prize4Amount, b.prize5Amount)) {
            assertTrue(amount.text.toString(), Regex("¥[1-9]\\d+").matches(amount.text))
        }
    }
}
