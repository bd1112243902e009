/*
 * Checks the water-ejecting screen. The default tone is 165 Hz and a start with no channel checked
 * is refused. With one channel checked, the button plays the tone until pressed again. Moving the
 * seek bar while playing retunes the tone, and 30 s of idle time fill the progress to half.
 */
package com.ps.tb.ui.tools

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
        binding.thirdCheckBox.isChecked = false
        binding.button.performClick()
        assertEquals("请选择声道", ShadowToast.getTextOfLatestToast())

        binding.firstCheckBox.isChecked = true
        val capture = AudioCapture()
        binding.button.performClick()
        // the default 165 Hz: 267.27 samples a cycle
        capture.assertFrequency(165, capture.await())
        // moved while playing, the tone follows once the next buffer is written
        binding.seekBar.progress = 396
        assertEquals("496Hz", binding.textView.text.toString())
        // The sleep gives the playing thread time to write a buffer at the new frequency before a
        // fresh capture listens.
        Thread.sleep(100)
        val moved = AudioCapture()
        moved.assertFrequency(496, moved.await())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(50, binding.progressView.progress)
        binding.button.performClick()
        assertEquals("开始排水", binding.button.text.toString())
    }
}
