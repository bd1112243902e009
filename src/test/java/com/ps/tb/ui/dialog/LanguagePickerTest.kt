package com.ps.tb.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.ps.tb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class LanguagePickerTest {
    @Test
    fun marksTheCurrentLanguageAndReportsThePickedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked = ""
        val dialog = LagDialog().setCallbackAndSelectedId(object : ResultCallback {
            override fun onResult(s: String) {
                picked = s
            }
        }, "el")
        dialog.show(activity.supportFragmentManager, "lag")
        ScreenHost.idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.v2)!!
        list.scrollToPosition(13)
        ScreenHost.idle()
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        val checked = rows.filter { it.findViewById<View>(R.id.s1)!!.visibility == View.VISIBLE }
        assertEquals(listOf("希腊语"), checked.map { it.findViewById<TextView>(R.id.s4)!!.text.toString() })

        checked[0].performClick()
        assertEquals("el-希腊语", picked)
    }
}
