/*
 * Opens BlurFragment and checks the toast shown when saving with no picture. It then picks a 40 ×
 * 20 two-colour image and blurs it at slider values 0 and 6. Each time it compares the pixel
 * beside the colour boundary with pixels far from it, and the saved file must hold the same
 * blurred pixel.
 */
package com.ps.tb.ui.tools

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.GalleryPick.shown
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlurTest {
    @Test
    fun blursThePickedImageByTheSliderRadiusAndSavesIt() {
        val screen = ScreenHost.open<BlurFragment> { BlurFragment.start(it, null) }
        val b = screen.binding
        b.rightButton.performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        val source = GalleryPick.halves(40, 20, Color.BLACK, Color.WHITE)
        GalleryPick.pick(b.leftButton, GalleryPick.uriOf(screen.requireContext(), source)) { shown(b.imageView) != null }

        b.seekBar.progress = 0
        b.rightButton.performClick()
        // Progress 0 leaves the image unblurred, so column 19, just left of the middle of the 40
        // px width, keeps its solid colour.
        assertEquals(Color.BLACK, shown(b.imageView)!!.getPixel(19, 10))

        b.seekBar.progress = 6
        b.rightButton.performClick()
        val blurred = shown(b.imageView)!!
        val edge = Color.red(blurred.getPixel(19, 10))
        assertTrue("edge $edge", edge in 60..200)
        assertEquals(Color.BLACK, blurred.getPixel(5, 10))
        // Columns 5 and 34 lie at least 14 px from the boundary, and the test requires them to
        // stay pure at progress 6.
        assertEquals(Color.WHITE, blurred.getPixel(34, 10))

        // Created before the click, so it captures the file written by that save.
        val save = GalleryPick.NextSave(screen.requireContext())
        b.centerButton.performClick()
        assertEquals(Color.red(blurred.getPixel(19, 10)), Color.red(save.decode()!!.getPixel(19, 10)))
    }
}
