/*
 * Opens DigitFragment and checks the toasts for an empty and for an out-of-range font size. With
 * 80 typed, it moves on to Digit2Fragment. There it checks the clock view: white text at 80 sp, a
 * black background and an HH:MM:SS time.
 */
package com.ps.tb.ui.tools

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.support.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class DigitalClockTest {
    @Test
    fun showsTheTimeFullScreenInTheChosenSizeAndColours() {
        val screen = ScreenHost.open<DigitFragment> { DigitFragment.start(it, null) }
        screen.binding.button.performClick()
        assertEquals("请输入字体大小", ShadowToast.getTextOfLatestToast())
        screen.binding.inputField.setText("1000")
        screen.binding.button.performClick()
        assertEquals("字体大小范围为（20-900）", ShadowToast.getTextOfLatestToast())

        screen.binding.inputField.setText("80")
        screen.binding.button.performClick()
        // Runs the fragment transaction the button queued, so the clock screen is the activity's
        // top fragment.
        ScreenHost.idle()
        val clock = (AppContext.activity!!.topFragment() as Digit2Fragment).binding
        // Robolectric keeps the window hidden: tell the clock it shows, as the view root does
        clock.clockView.onVisibilityAggregated(true)
        ScreenHost.idle()
        assertEquals(Color.WHITE, clock.clockView.currentTextColor)
        // The size was typed in sp, so the expected pixel size is 80 times scaledDensity.
        assertEquals(80f * clock.root.resources.displayMetrics.scaledDensity, clock.clockView.textSize, 0.01f)
        assertEquals(Color.BLACK, (clock.rootLayout.background as ColorDrawable).color)
        // Only the shape of the time is checked, since its digits change with the clock.
        assertTrue(clock.clockView.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
    }
}
