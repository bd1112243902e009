package com.ps.tb.ui.tools

import android.media.AudioFormat
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AudioCapture
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class SpeakerWaterTest {
    @Test
    fun playsTheChosenFrequencyUntilStopped() {
        val screen = ScreenHost.open<FlashWaterFragment> { FlashWaterFragment.start(it, null) }
        val binding = screen.binding
        assertEquals("165Hz", binding.textView.text.toString())
        binding.seekBar.progress = 200
        assertEquals("300Hz", binding.textView.text.toString())
        binding.thirdCheckBox.isChecked = false
        binding.button.performClick()
        assertEquals("请选择声道", ShadowToast.getTextOfLatestToast())

        binding.firstCheckBox.isChecked = true
        val capture = AudioCapture()
        binding.button.performClick()
        val data = capture.await()
        // 300 Hz: a cycle of 147 samples, starting at the wave's low point
        assertEquals(0, data[0].toInt())
        assertEquals(data[30], data[177])
        assertEquals(AudioFormat.CHANNEL_OUT_STEREO, capture.format!!.channelMask)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(50, binding.progressView.progress)
        binding.button.performClick()
        assertEquals("开始排水", binding.button.text.toString())
    }
}
