/*
 * Spins the lucky wheel and edits its sectors through LuckyDialog. spin() clicks the wheel,
 * advances ten seconds of main looper time and reads the sector it stopped on from the wheel's
 * contentDescription. Editor opens the dialog when it is built. Its row lookups need a layout pass
 * first, because a RecyclerView only has view holders for rows it has laid out. Each test opens a
 * fresh screen with the eight default sectors.
 */
package com.ps.tb.ui.tools

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ps.tb.R
import com.ps.tb.ui.dialog.LuckyDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppRun
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {
    /**
     * Ten seconds of looper time must cover the whole spin. The result comes from
     * contentDescription, not from anything drawn.
     */
    private fun spin(screen: LuckyFragment): String {
        screen.binding.luckWheel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return screen.binding.luckWheel.contentDescription.toString()
    }

    @Test
    fun spinsAndStopsOnAnAnnouncedSectorOfTheEditedWheel() {
        val screen = ScreenHost.open<LuckyFragment> { LuckyFragment.start(it, null) }
        // The default wheel's sectors match 我是转盘0 to 我是转盘7.
        assertTrue(spin(screen).matches(Regex("我是转盘[0-7]")))

        val editor = Editor(screen)
        // Seven deletes at position 0 leave one row of eight. Idling after each delete lets the
        // list rebind, so that position 0 holds the next row every time.
        repeat(7) {
            editor.delete(0)
            ScreenHost.idle()
        }
        // Deleting the last remaining row is refused with a toast, so one row stays.
        editor.delete(0)
        assertEquals("转盘个数不能少于一个", ShadowToast.getTextOfLatestToast())
        editor.type(0, "奶茶")
        editor.dialog.requireView().findViewById<View>(R.id.y4)!!.performClick()
        ScreenHost.idle()

        // With one sector left, named 奶茶, the spin has only one possible result.
        assertEquals("奶茶", spin(screen))
    }

    /**
     * init is placed above the properties on purpose. Kotlin runs initialisers in declaration
     * order, so the dialog is opened and idled before findFragmentByTag looks for it. Below the
     * properties, the lookup would find nothing and the cast would throw.
     */
    private class Editor(screen: LuckyFragment) {
        init {
            screen.binding.button.performClick()
            ScreenHost.idle()
        }

        val dialog = screen.parentFragmentManager.findFragmentByTag("luckyDialog") as LuckyDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.v2)!!

        /**
         * Lays the dialog out after the click, so rows rebuilt by the click get view holders
         * before row() is used.
         */
        fun press(id: Int) {
            dialog.requireView().findViewById<View>(id)!!.performClick()
            layOut()
        }

        /**
         * Returns without doing anything while the dialog has no window. Otherwise it lays out the
         * decor view, which makes the RecyclerView bind its rows.
         */
        fun layOut() {
            ScreenHost.idle()
            AppRun.layOut(dialog.dialog?.window?.decorView ?: return)
        }

        /**
         * Throws on the !! for any position that has no bound view holder, such as an off-screen
         * or not yet laid out row.
         */
        fun row(position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

        fun delete(position: Int) = row(position).findViewById<View>(R.id.w1)!!.performClick()

        fun type(position: Int, text: String) = row(position).findViewById<EditText>(R.id.z0)!!.setText(text)

        /**
         * Reads every adapter position, so every row must be laid out at the same time.
         */
        fun shown() = (0 until list.adapter!!.itemCount).map { row(it).findViewById<EditText>(R.id.z0)!!.text.toString() }
    }

    @Test
    fun namesTypedAfterADeleteGoToTheRowsThatShowThem() {
        val screen = ScreenHost.open<LuckyFragment> { LuckyFragment.start(it, null) }
        val editor = Editor(screen)
        editor.layOut()
        editor.delete(0)
        editor.layOut()
        listOf("面条", "饺子", "米饭").forEachIndexed { i, name -> editor.type(i, name) }
        val rows = listOf("面条", "饺子", "米饭", "我是转盘4", "我是转盘5", "我是转盘6", "我是转盘7")
        assertEquals(rows, editor.shown())
        editor.press(R.id.y4)
        // The list confirmed into prizeInfo must equal the edited rows, in the same order.
        assertEquals(rows, screen.prizeInfo.details.map { it.prizeName })
        assertTrue(spin(screen) in rows)
    }

    @Test
    fun afterAnAllBlankConfirmTheSheetShowsTheEmptyListAndAnAddedRowIsTheWheel() {
        val screen = ScreenHost.open<LuckyFragment> { LuckyFragment.start(it, null) }
        val editor = Editor(screen)
        editor.layOut()
        // Blanks all eight default rows.
        repeat(8) { editor.type(it, "") }
        editor.press(R.id.y4)
        assertEquals("请输入转盘内容", ShadowToast.getTextOfLatestToast())
        // After the refused confirm, row 0 has no text field.
        assertNull(editor.row(0).findViewById<EditText>(R.id.z0))
        // This press is followed by typing into row 0, so it must leave a row at that position.
        // The confirm after it stores only that row.
        editor.press(R.id.k)
        editor.type(0, "奶茶")
        editor.press(R.id.y4)
        assertEquals(listOf("奶茶"), screen.prizeInfo.details.map { it.prizeName })
        assertEquals("奶茶", spin(screen))
    }
}
