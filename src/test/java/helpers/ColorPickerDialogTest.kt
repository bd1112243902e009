/*
 * Checks ColorPickerDialog's listener calls. Showing reports onShow, and pressing OK reports the
 * initial colour as selected even after setButtonColor turned the button red, with no
 * onColorChanged call in between.
 */
package helpers

import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import colorpicker.ColorPickerDialog
import colorpicker.ColorPickerListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ColorPickerDialogTest {

    @Test
    fun reportsShownAndTheColourConfirmedWithOk() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = ArrayList<String>()
        val dialog = ColorPickerDialog(activity, Color.BLUE, true, object : ColorPickerListener {
            override fun onShow(dialog: ColorPickerDialog) { events.add("shown") }
            override fun onColorChanged(dialog: ColorPickerDialog, color: Int) { events.add("changing") }
            override fun onColorSelected(dialog: ColorPickerDialog, color: Int) { events.add("selected $color") }
        })

        dialog.show()
        dialog.setButtonColor(Color.RED)
        // Idling the main looper lets the dialog finish showing, so its positive button exists to
        // be clicked.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Matching the exact list also proves onShow fired once and before the selection.
        assertEquals(listOf("shown", "selected ${Color.BLUE}"), events)
    }
}
