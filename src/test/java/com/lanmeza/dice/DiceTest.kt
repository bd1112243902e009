/*
 * Robolectric test of the dice tool. It opens tool 29 from the home screen, picks a row in the
 * dice dialog and checks the started DiceActivity intent. It then starts that activity and, twice,
 * checks the faces and the total label before rolling.
 */
package com.lanmeza.dice

import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ps.tb.R
import com.ps.tb.ui.dialog.DiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppRun

@RunWith(RobolectricTestRunner::class)
class DiceTest {
    @Test
    fun rollsTheChosenNumberOfDiceAndShowsTheirTotal() {
        // the grid item opens the dialog, and the pick starts the dice screen, as HomeAdapter does
        val home = AppRun.toHome()
        AppRun.openTool(home, 29)
        val dialog = AppRun.dialog(home, "diceDialog") as DiceDialog
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.v2)!!
        // Position 2 is the third row; the intent's size extra of "3" ties it to three dice.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DiceActivity::class.java.name, intent.component!!.className)
        assertEquals("3", intent.getStringExtra("size"))

        val activity = Robolectric.buildActivity(DiceActivity::class.java, intent).setup().get()
        val table = activity.findViewById<GridLayout>(R.id.dice_table)!!
        repeat(2) {
            val faces = (0 until table.childCount).map { (table.getChildAt(it) as DiceView).diceNumber }
            assertEquals(3, faces.size)
            // Each face must lie between 1 and 6, and the label must show their sum, e.g. 2, 5 and
            // 6 give "总点数：13".
            assertTrue(faces.all { it in 1..6 })
            assertEquals("总点数：${faces.sum()}", activity.findViewById<TextView>(R.id.dice_total)!!.text.toString())
            // The roll comes after the checks, so the second pass checks the faces that this roll
            // produced.
            activity.findViewById<android.view.View>(R.id.dice_roll)!!.performClick()
        }
    }
}
