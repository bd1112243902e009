/*
 * Opens ColorFetchFragment and checks the toast raised by clicking a before any colour is picked.
 * It loads a 20 × 10 two-colour image into c by clicking b. It then taps c at 10% and 90% of its
 * width and reads each half's colour from h's text and m's background.
 */
package com.ps.tb.ui.tools

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import com.ps.tb.customview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorFetchTest {
    @Test
    fun theTappedPixelsColourShowsAsHexAndSwatch() {
        // no colour picked yet (the picker's last colour is shared by every picker)
        ColorPickerView.currentColor = 0
        val screen = ScreenHost.open<ColorFetchFragment> { ColorFetchFragment.start(it, null) }
        val b = screen.binding
        b.a.performClick()
        assertEquals("请移动吸管获取颜色", ShadowToast.getTextOfLatestToast())

        val source = GalleryPick.halves(20, 10, Color.RED, Color.BLUE)
        // The wait ends once c holds a bitmap, which the taps below need.
        GalleryPick.pick(b.b, GalleryPick.uriOf(screen.requireContext(), source)) { b.c.bitmap != null }

        tap(b.c, b.c.width * 0.1f)
        // The hex includes the alpha byte, so opaque red reads ffff0000.
        assertEquals("颜色值:#ffff0000", b.h.text.toString())
        assertEquals(Color.RED, (b.m.background as ColorDrawable).color)
        tap(b.c, b.c.width * 0.9f)
        assertEquals("颜色值:#ff0000ff", b.h.text.toString())
    }

    /**
     * Sends a down then an up at one point, 2 px from the top, both stamped with the current
     * uptime.
     */
    private fun tap(picker: ColorPickerView, x: Float) {
        val t = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 2f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 2f, 0))
    }
}
