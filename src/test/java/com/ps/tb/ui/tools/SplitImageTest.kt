/*
 * Checks the split screen. Splitting before a pick is refused. A 40x40 image of four coloured
 * quadrants is then picked and split into 2 rows by 2 columns, giving four pieces in the list
 * whose centres match the quadrants in reading order. Saving then inserts four gallery images.
 */
package com.ps.tb.ui.tools

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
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
class SplitImageTest {
    @Test
    fun splitsThePickedImageIntoRowsAndColumnsAndSavesThePieces() {
        val screen = ScreenHost.open<SplitFragment> { SplitFragment.start(it, null) }
        val b = screen.binding
        b.secondText.performClick()
        assertEquals("请从相册选择图片", ShadowToast.getTextOfLatestToast())

        // four quadrants: red, green / blue, yellow
        val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        val source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply {
            // The colour index is y / 20 * 2 + x / 20, so (30, 5) gives 0 * 2 + 1 = 1, green, and
            // (5, 30) gives 2, blue.
            for (x in 0 until 40) for (y in 0 until 40) setPixel(x, y, colors[y / 20 * 2 + x / 20])
        }
        GalleryPick.pick(b.firstText, GalleryPick.uriOf(screen.requireContext(), source)) { shown(b.imageView) != null }

        b.secondInput.setText("2")
        b.firstInput.setText("2")
        b.secondText.performClick()
        ScreenHost.idle()
        assertEquals(View.VISIBLE, b.recyclerView.visibility)
        assertEquals(4, b.recyclerView.adapter!!.itemCount)
        screen.pieces.forEachIndexed { i, piece ->
            assertEquals(colors[i], piece.bitmap.getPixel(piece.bitmap.width / 2, piece.bitmap.height / 2))
        }

        b.fourthText.performClick()
        GalleryPick.waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // Each piece is saved through its own content-resolver insert, so four inserts mean every
        // piece was written.
        assertEquals(4, shadowOf(screen.requireContext().contentResolver).insertStatements.size)
    }
}
