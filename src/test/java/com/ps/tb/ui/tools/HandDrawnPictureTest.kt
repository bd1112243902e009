/*
 * Opens DrawPicFragment and picks a picture, from which the fragment builds an outline. It chooses
 * a stroke colour from a ColorPickerView inside an AlertDialog. It then steps the main looper one
 * 16 ms frame at a time and watches the outline view paint. The typed number fixes how many pixels
 * appear per frame, drawing must stop on its own, and the second button must save through exactly
 * one MediaStore insert.
 */
package com.ps.tb.ui.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.ps.tb.customview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.ScreenHost
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HandDrawnPictureTest {
    /**
     * Moves the main looper clock on by 16 ms, about one frame at 60 Hz, running whatever falls
     * due.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    @Test
    fun theOutlineIsDrawnAtTheChosenSpeedAndColourAndSaved() {
        val screen = ScreenHost.open<DrawPicFragment> { DrawPicFragment.start(it, null) }
        val b = screen.binding
        b.thirdButton.performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        // a black 20x20 square on white: its outline is a ring of edge pixels
        val source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        Canvas(source).apply { drawColor(Color.WHITE); drawRect(10f, 10f, 30f, 30f, Paint().apply { color = Color.BLACK }) }
        // Waits until the fragment has built outlineBitmap from the picked picture.
        GalleryPick.pick(b.firstButton, GalleryPick.uriOf(screen.requireContext(), source)) { screen.outlineBitmap != null }

        // a colour touched on the picker's field
        b.firstTextView.performClick()
        ScreenHost.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker sits somewhere inside the dialog's decor view, so it is found by a recursive
        // search.
        val picker = (dialog.window!!.decorView as ViewGroup).findPicker()
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            picker.dispatchTouchEvent(MotionEvent.obtain(time, time, action, picker.width * 0.3f, picker.height * 0.5f, 0))
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenHost.idle()
        val colour = (b.firstTextView.background as ColorDrawable).color
        // Only a change from black is checked, since the exact colour depends on where on the
        // field the touch lands.
        assertNotEquals(Color.BLACK, colour)

        b.firstEditText.setText("30")
        b.thirdButton.performClick()
        assertTrue(b.outlineView.isDrawing)
        frame()
        // Walks all 1,600 pixels, index i at x = i % 40 and y = i / 40, counting those in the
        // chosen colour.
        val afterOneFrame = b.outlineView.getBitmap().let { bm -> (0 until 40 * 40).count { bm.getPixel(it % 40, it / 40) == colour } }
        // With 30 typed, exactly 30 outline pixels must be painted after one frame.
        assertEquals(30, afterOneFrame)
        // Stops stepping as soon as drawing ends; the next line fails if 100 frames were not
        // enough.
        repeat(100) { if (b.outlineView.isDrawing) frame() }
        assertFalse(b.outlineView.isDrawing)

        val drawn = b.outlineView.getBitmap()
        assertEquals(colour, drawn.getPixel(10, 20)) // the square's left edge
        assertEquals(Color.WHITE, drawn.getPixel(20, 20)) // inside
        assertEquals(Color.WHITE, drawn.getPixel(3, 3)) // outside

        b.secondButton.performClick()
        // single() fails unless the save made exactly one insert.
        val insert = shadowOf(screen.requireContext().contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
    }

    private fun ViewGroup.findPicker(): ColorPickerView {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ColorPickerView) return child
            // runCatching turns the NoSuchElementException from a subtree without a picker into a
            // failed result, so the search moves on to the next child. Because runCatching is
            // inline, the return inside it leaves findPicker with the found picker.
            if (child is ViewGroup) runCatching { return child.findPicker() }
        }
        throw NoSuchElementException()
    }
}
