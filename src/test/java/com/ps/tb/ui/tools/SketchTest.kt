/*
 * Drives the sketch screen end to end with native graphics. It first checks the guard toasts for
 * making a sketch before any pick and for saving before any sketch. It then picks a black square
 * on white, makes the sketch and checks that the edge turns dark while flat areas stay white.
 * Tapping the image shows the source again, and the saved file is checked last.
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
class SketchTest {
    @Test
    fun drawsTheEdgesOfThePickedImageInPencilAndSavesIt() {
        val screen = ScreenHost.open<SketchFragment> { SketchFragment.start(it, null) }
        val b = screen.binding
        b.secondButton.performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        b.thirdButton.performClick()
        assertEquals("请先制作图片", ShadowToast.getTextOfLatestToast())

        // a black square on white
        val source = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 20 until 40) for (y in 20 until 40) setPixel(x, y, Color.BLACK)
        }
        GalleryPick.pick(b.firstButton, GalleryPick.uriOf(screen.requireContext(), source)) { shown(b.imageView) != null }
        b.secondButton.performClick()
        val sketch = shown(b.imageView)!!
        assertEquals(Color.WHITE, sketch.getPixel(2, 2))
        assertEquals(Color.WHITE, sketch.getPixel(30, 30))
        // Column 20 is the square's first black column, so it lies on an edge; a red channel below
        // 50 means a dark line was drawn there, while (30, 30) inside the square came out white.
        assertTrue(Color.red(sketch.getPixel(20, 30)) < 50)

        b.imageView.performClick()
        assertEquals(Color.BLACK, shown(b.imageView)!!.getPixel(30, 30))

        // NextSave is created before the save click so it catches the file that click writes.
        val save = GalleryPick.NextSave(screen.requireContext())
        b.thirdButton.performClick()
        assertTrue(Color.red(save.decode()!!.getPixel(20, 30)) < 50)
    }
}
