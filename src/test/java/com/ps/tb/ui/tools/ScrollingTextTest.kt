package com.ps.tb.ui.tools

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.support.AppContext
import com.ps.tb.R
import com.ps.tb.customview.MarqueeView
import com.ps.tb.ui.MarqueeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class ScrollingTextTest {
    @Test
    fun sendsTextSizeSpeedAndColoursToTheFullScreenScroller() {
        val screen = ScreenHost.open<MarqueeFragment> { MarqueeFragment.start(it, null) }
        val binding = screen.binding
        binding.button.performClick()
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast())
        binding.secondEditText.setText("生日快乐")
        binding.firstEditText.setText("10")
        binding.button.performClick()
        assertEquals("字体大小范围为（20-900）", ShadowToast.getTextOfLatestToast())

        // the speed is the seek bar's, even when it was never moved
        binding.firstEditText.setText("120")
        binding.button.performClick()
        val intent = shadowOf(AppContext.activity).nextStartedActivity
        assertEquals(binding.seekBar.progress, intent.getIntExtra("tvSpeed", -1))

        val activity = Robolectric.buildActivity(MarqueeActivity::class.java, intent).setup().get()
        ScreenHost.idle()
        val text = activity.findViewById<MarqueeView>(R.id.w3)!!
        assertEquals("生日快乐", text.text.toString())
        assertEquals(Color.WHITE, text.currentTextColor)
        assertEquals(Color.BLACK, (activity.findViewById<View>(R.id.K2)!!.background as ColorDrawable).color)
        assertEquals(120f * activity.resources.displayMetrics.scaledDensity, text.textSize, 0.01f)
    }
}
