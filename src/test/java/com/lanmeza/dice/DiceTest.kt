package com.lanmeza.dice

import android.content.Intent
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.ps.tb.R
import com.ps.tb.ui.dialog.DiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class DiceTest {
    @Test
    fun rollsTheChosenNumberOfDiceAndShowsTheirTotal() {
        // the dialog's pick goes to the activity as a string, as HomeAdapter passes it
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var size = ""
        val dialog = DiceDialog().setDialogCallback(object : ResultCallback {
            override fun onResult(s: String) {
                size = s
            }
        })
        dialog.show(host.supportFragmentManager, "diceDialog")
        ScreenHost.idle()
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.v2)!!
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("3", size)

        val intent = Intent().putExtra("size", size)
        val activity = Robolectric.buildActivity(DiceActivity::class.java, intent).setup().get()
        val table = activity.findViewById<GridLayout>(R.id.dice_table)!!
        repeat(2) {
            val faces = (0 until table.childCount).map { (table.getChildAt(it) as DiceView).diceNumber }
            assertEquals(3, faces.size)
            assertTrue(faces.all { it in 1..6 })
            assertEquals("总点数：${faces.sum()}", activity.findViewById<TextView>(R.id.dice_total)!!.text.toString())
            activity.findViewById<android.view.View>(R.id.dice_roll)!!.performClick()
        }
    }
}
