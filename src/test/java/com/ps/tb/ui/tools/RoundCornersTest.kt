/*
 * Checks the corner rounding tool with native graphics. Saving before any edit gives a toast. A 40
 * x 40 red image is then rounded on all corners, and after that on one corner only, with pixels
 * sampled at the corners and an edge. Finally the PNG written in the background is decoded once
 * the result dialog appears.
 */
package com.ps.tb.ui.tools

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import com.ps.base.dialog.FaceConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.GalleryPick.shown
import testsupport.ScreenHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundCornersTest {
    @Test
    fun roundsAllOrOneCornerOfThePickedImageAndSavesAPng() {
        val screen = ScreenHost.open<RadiusFragment> { RadiusFragment.start(it, null) }
        val b = screen.binding
        b.saveButton.performClick()
        // Saving before the image has been changed only gives a toast.
        assertEquals("请先修改图片", ShadowToast.getTextOfLatestToast())

        // Two red halves make a solid red 40 x 40 image.
        val source = GalleryPick.halves(40, 40, Color.RED, Color.RED)
        GalleryPick.pick(b.pickImageButton, GalleryPick.uriOf(screen.requireContext(), source)) { shown(b.imageView) != null }

        // Radius 10 on a 40 x 40 image makes the four corner pixels transparent, while the top
        // edge's middle (20, 0) stays red.
        b.seekBarAll.progress = 10
        var round = shown(b.imageView)!!
        assertEquals("10", b.textAll.text.toString())
        for ((x, y) in listOf(0 to 0, 39 to 0, 0 to 39, 39 to 39)) assertEquals(0, Color.alpha(round.getPixel(x, y)))
        assertEquals(Color.RED, round.getPixel(20, 0))

        // a corner's own slider starts again from the picked image: only that corner is round
        b.seekBarBottomRight.progress = 10
        round = shown(b.imageView)!!
        // The top-left corner is opaque red again, so the earlier all-corner rounding was not
        // kept.
        assertEquals(Color.RED, round.getPixel(0, 0))
        assertEquals(0, Color.alpha(round.getPixel(39, 39)))

        b.saveButton.performClick()
        // The file has a fixed name in the app's external Pictures folder, so each save replaces
        // the last one.
        val file = File(screen.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_round.png")
        // written on the executor, then the dialog tells where
        GalleryPick.waitFor { screen.parentFragmentManager.fragments.any { it is FaceConfirmDialog } }
        // decodeFile returns null if the file is missing, and getPixel on the result then throws.
        val saved = BitmapFactory.decodeFile(file.path)
        // PNG keeps the alpha channel, so the transparent corner survives the save.
        assertEquals(0, Color.alpha(saved.getPixel(39, 39)))
        assertEquals(Color.RED, saved.getPixel(0, 0))
    }
}
