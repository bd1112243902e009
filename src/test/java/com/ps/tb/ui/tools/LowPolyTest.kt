/*
 * Checks the low-poly tool with native graphics, so that bitmaps hold real pixels. The test picks
 * a red gradient through GalleryPick, sets 10 random points and generates. It then counts the
 * distinct colours in the shown result and checks that a saved file matches it. NextSave is
 * created before the save is pressed.
 */
package com.ps.tb.ui.tools

import android.graphics.Bitmap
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
class LowPolyTest {
    @Test
    fun redrawsThePickedImageAsFlatTrianglesAndSavesIt() {
        val screen = ScreenHost.open<LowPolyFragment> { LowPolyFragment.start(it, null) }
        val b = screen.binding
        // Generating before any image is picked only gives a toast.
        b.thirdButton.performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        // red rising from left to right: 200 shades, no edges
        val source = Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888).apply {
            // Pixel (x, y) gets red = x with green and blue at 0, so every colour sampled from the
            // picture has green and blue at 0.
            for (x in 0 until 200) for (y in 0 until 50) setPixel(x, y, Color.rgb(x, 0, 0))
        }
        // The pick counts as done once the image view shows a bitmap.
        GalleryPick.pick(b.firstButton, GalleryPick.uriOf(screen.requireContext(), source)) { shown(b.imageView) != null }
        b.secondSeekBar.progress = 10
        assertEquals("随机点数:10", b.secondTextView.text.toString())
        b.thirdButton.performClick()
        val poly = shown(b.imageView)!!
        val colors = HashSet<Int>()
        for (x in 0 until 200) for (y in 0 until 50) colors.add(poly.getPixel(x, y))
        // one flat colour per triangle (at most 2 per point: 10 and the 4 corners), each taken from the picture
        assertTrue("${colors.size} colours", colors.size in 2..28)
        // Alpha 255 everywhere means the triangles cover the whole image with no transparent gaps.
        assertTrue(colors.all { Color.green(it) == 0 && Color.blue(it) == 0 && Color.alpha(it) == 255 })

        val save = GalleryPick.NextSave(screen.requireContext())
        b.secondButton.performClick()
        // The centre pixel (100, 25) of the saved file must equal the shown result, which ties the
        // save to the generated bitmap rather than to the source.
        assertEquals(poly.getPixel(100, 25), save.decode()!!.getPixel(100, 25))
    }
}
