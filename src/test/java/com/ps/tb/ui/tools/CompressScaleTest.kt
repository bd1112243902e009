/*
 * Opens CompressScaleFragment, picks a 200 × 100 image, and drives its two sliders through
 * release. The compressed bitmap and file are read back from the fragment after each release. The
 * saved file must keep the scaled width.
 */
package com.ps.tb.ui.tools

import android.graphics.Color
import android.widget.SeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.GalleryPick.shown
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressScaleTest {
    @Test
    fun scalesAndRecompressesThePickedImageAndSavesTheFile() {
        val screen = ScreenHost.open<CompressScaleFragment> { CompressScaleFragment.start(it, null) }
        val b = screen.binding
        b.rightButton.performClick()
        assertEquals("请先制作图片", ShadowToast.getTextOfLatestToast())

        val source = GalleryPick.halves(200, 100, Color.RED, Color.BLUE)
        GalleryPick.pick(b.leftButton, GalleryPick.uriOf(screen.requireContext(), source)) { shown(b.previewImage) != null }

        release(b.heightSeekBar, 50)
        // Height progress 50 halves both sides, 200 × 100 to 100 × 50, so the aspect ratio is
        // kept.
        val half = screen.compressedBitmap!!
        assertEquals(100, half.width)
        assertEquals(50, half.height)
        assertTrue(b.qualityLabel.text.startsWith("(宽:100 高50) 大小:"))
        val best = screen.compressedFile!!.length()
        release(b.widthSeekBar, 95)
        // Moving widthSeekBar to 95 must give a file smaller than the one measured just before.
        assertTrue(screen.compressedFile!!.length() < best)

        val save = GalleryPick.NextSave(screen.requireContext())
        b.rightButton.performClick()
        assertEquals(100, save.decode()!!.width)
    }

    /** Moves the slider and lets go, as a finger does. */
    private fun release(bar: SeekBar, progress: Int) {
        bar.progress = progress
        // Setting progress alone does not call onStopTrackingTouch, so the registered listener's
        // stop callback is invoked directly.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }
}
