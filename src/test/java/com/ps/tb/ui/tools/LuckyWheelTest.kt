package com.ps.tb.ui.tools

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ps.tb.R
import com.ps.tb.ui.dialog.LuckyDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {
    private fun spin(screen: LuckyFragment): String {
        screen.binding.luckWheel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return screen.binding.luckWheel.contentDescription.toString()
    }

    @Test
    fun spinsAndStopsOnAnAnnouncedSectorOfTheEditedWheel() {
        val screen = ScreenHost.open<LuckyFragment> { LuckyFragment.start(it, null) }
        assertTrue(spin(screen).matches(Regex("我是转盘[0-7]")))

        screen.binding.button.performClick()
        ScreenHost.idle()
        val dialog = screen.parentFragmentManager.findFragmentByTag("luckyDialog") as LuckyDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.v2)!!
        repeat(7) {
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.w1)!!.performClick()
            ScreenHost.idle()
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.w1)!!.performClick()
        assertEquals("转盘个数不能少于一个", ShadowToast.getTextOfLatestToast())
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.z0)!!.setText("奶茶")
        dialog.requireView().findViewById<android.view.View>(R.id.y4)!!.performClick()
        ScreenHost.idle()

        assertEquals("奶茶", spin(screen))
    }
}
