/*
 * Opens ColorBlindnessFragment, whose pager holds twelve plate pages matched by twelve children in
 * container. Moving to page 2 makes its indicator fully opaque and dims the others. Each page
 * shows a different plate bitmap, and tapping the subtitle toggles the answer text and the
 * subtitle's label.
 */
package com.ps.tb.ui.tools

import android.graphics.drawable.BitmapDrawable
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class ColorBlindnessTest {
    @Test
    fun eachPlateShowsItsPictureAndItsAnswerOnRequest() {
        val screen = ScreenHost.open<ColorBlindnessFragment> { ColorBlindnessFragment.start(it, null) }
        val b = screen.binding
        assertEquals(12, b.pager.adapter!!.count)
        assertEquals(12, b.container.childCount)

        // false jumps straight to the page without a scroll animation; the idle then runs queued
        // work before the alpha checks.
        b.pager.setCurrentItem(2, false)
        ScreenHost.idle()
        assertEquals(1f, b.container.getChildAt(2).alpha)
        assertEquals(0.25f, b.container.getChildAt(0).alpha)

        val page = screen.fragments[2].binding
        val plate = (page.imageView.drawable as BitmapDrawable).bitmap
        val next = (screen.fragments[3].binding.imageView.drawable as BitmapDrawable).bitmap
        // The centre pixels of pages 2 and 3 must differ, so the pages do not share one plate.
        assertNotEquals(next.getPixel(next.width / 2, next.height / 2), plate.getPixel(plate.width / 2, plate.height / 2))
        assertEquals(View.GONE, page.titleText.visibility)

        page.subtitleText.performClick()
        assertEquals(View.VISIBLE, page.titleText.visibility)
        assertTrue(page.titleText.text.startsWith("正常看到：26"))
        assertEquals("隐藏答案", page.subtitleText.text.toString())
        // A second click hides the answer again, so the subtitle acts as a toggle.
        page.subtitleText.performClick()
        assertEquals(View.GONE, page.titleText.visibility)
        assertEquals("显示答案", page.subtitleText.text.toString())
    }
}
