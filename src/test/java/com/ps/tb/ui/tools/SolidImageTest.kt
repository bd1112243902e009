/*
 * Checks the solid-colour screen. A zero height is refused with a toast. A colour is then chosen
 * by tapping a third of the way into the picker inside the dialog and confirming. The made bitmap
 * must have the typed 4 by 3 size and the picked colour, and the saved file must carry that colour
 * too.
 */
package com.ps.tb.ui.tools

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import com.ps.tb.R
import com.ps.tb.customview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.GalleryPick.shown
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SolidImageTest {
    @Test
    fun makesAndSavesABitmapOfTheTypedSizeInTheChosenColour() {
        val screen = ScreenHost.open<SolidFragment> { SolidFragment.start(it, null) }
        val b = screen.binding
        b.etW.setText("4")
        b.etH.setText("0")
        b.tvMake.performClick()
        assertEquals("请输入正确的颜色值", ShadowToast.getTextOfLatestToast())

        b.etH.setText("3")
        b.viewColor.performClick()
        // Idling runs the main looper so the colour dialog is showing before ShadowDialog is asked
        // for it.
        ScreenHost.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = findPicker(dialog.window!!.decorView)!!
        val t = SystemClock.uptimeMillis()
        // A DOWN then an UP at the same point make the picker take the colour under that point;
        // the test asserts only that it differs from the default colour, not which colour it is.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, picker.width / 3f, picker.height / 3f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, picker.width / 3f, picker.height / 3f, 0))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenHost.idle()
        val picked = ColorPickerView.currentColor
        assertNotEquals(screen.resources.getColor(R.color.default_color), picked)
        val made = shown(b.ivSolid)!!
        assertEquals(4, made.width)
        assertEquals(3, made.height)
        // (3, 2) is the bottom-right pixel of a 4 by 3 bitmap, so the colour fills the whole image
        // and not just its origin.
        assertEquals(picked, made.getPixel(3, 2))

        val save = GalleryPick.NextSave(screen.requireContext())
        GalleryPick.pressWithGalleryAccess(b.tvSave)
        assertEquals(picked, save.decode()!!.getPixel(0, 0))
    }

    /**
     * Walks the view tree depth first and returns the first ColorPickerView found, or null when no
     * branch holds one.
     */
    private fun findPicker(view: android.view.View): ColorPickerView? = when (view) {
        is ColorPickerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }
}
