package com.ps.tb.ui.tools

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import app.support.AppContext
import com.ps.tb.R
import com.ps.tb.customview.MarqueeView
import com.ps.tb.ui.MarqueeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost
import java.time.Duration

/** Native graphics: the text has its real width. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScrollingTextTest {
    @Test
    fun sendsTextSizeSpeedAndColoursToTheFullScreenScroller() {
        val screen = ScreenHost.open<MarqueeFragment> { MarqueeFragment.start(it, null) }
        val binding = screen.binding
        binding.button.performClick()
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast())
        binding.secondEditText.setText("生日快乐")
        // 10 is below the allowed minimum of 20.
        binding.firstEditText.setText("10")
        binding.button.performClick()
        assertEquals("字体大小范围为（20-900）", ShadowToast.getTextOfLatestToast())

        // the speed is the seek bar's, even when it was never moved
        binding.firstEditText.setText("120")
        binding.button.performClick()
        val intent = shadowOf(AppContext.activity).nextStartedActivity
        // The -1 default would show that the extra was never sent.
        assertEquals(binding.seekBar.progress, intent.getIntExtra("tvSpeed", -1))

        // frames come as the clock moves (by default each frame asks for the next at once)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MarqueeActivity::class.java, intent).setup().get()
        ScreenHost.idle()
        val text = activity.findViewById<MarqueeView>(R.id.w3)!!
        assertEquals("生日快乐", text.text.toString())
        assertEquals(Color.WHITE, text.currentTextColor)
        // The background colour is read from view K2.
        assertEquals(Color.BLACK, (activity.findViewById<View>(R.id.K2)!!.background as ColorDrawable).color)
        // The size is in sp: 120 × scaledDensity pixels.
        assertEquals(120f * activity.resources.displayMetrics.scaledDensity, text.textSize, 0.01f)
        // wider than the screen, the whole line scrolls once its start delay has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        // Small steps, each with a real sleep, so frames arrive one at a time and the line moves.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(text.scrollX > 0)
    }
}
