/*
 * Checks the screen check tool. Each tap on the image sets the next solid background colour and
 * shows its name and position out of six in the title. After the sixth tap the colours wrap round.
 * A back press removes the screen.
 */
package com.ps.tb.ui.tools

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class ScreenCheckTest {
    @Test
    fun eachTapShowsTheNextColourNamedInTheTitleAndBackLeaves() {
        val screen = ScreenHost.open<ScreenCheckFragment> { ScreenCheckFragment.start(it, null) }
        val image = screen.binding.checkImage
        // The first tap shows red, marked 1/6.
        image.performClick()
        assertEquals(Color.RED, (image.background as ColorDrawable).color)
        assertEquals("红色 (1/6)", screen.binding.title.text.toString())
        // Five more taps reach the sixth colour, grey, and the next tap goes back to red.
        repeat(5) { image.performClick() }
        assertEquals("灰色 (6/6)", screen.binding.title.text.toString())
        image.performClick()
        assertEquals(Color.RED, (image.background as ColorDrawable).color)

        screen.requireActivity().onBackPressed()
        // Idles so the back stack pop finishes before isAdded is checked.
        ScreenHost.idle()
        assertFalse(screen.isAdded)
    }
}
