package com.lanmeza.dice

import android.app.Application
import android.content.Intent
import android.widget.GridLayout
import android.widget.TextView
import com.ps.tb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiceTest {
    @Test
    fun rollsTheChosenNumberOfDiceAndShowsTheirTotal() {
        val intent = Intent().putExtra("size", "3")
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
