/*
 * Checks the dust-clearing screen. With neither channel checked the start button is refused; with
 * the left one checked it plays a 100 Hz tone, caught by AudioCapture, and its label switches to
 * stop. Idling the main looper 15 s and then 16 s more shows the circle at 50 and then at 100,
 * with the label back to start and a done toast, so a run lasts about 30 s.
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
class SpeakerDustTest {
    @Test
    fun playsALowToneForAFixedTimeWhileTheCircleFills() {
        val screen = ScreenHost.open<SbccFragment> { SbccFragment.start(it, null) }
        val binding = screen.binding
        binding.cbLeft.isChecked = false
        binding.cbRight.isChecked = false
        binding.btClear.performClick()
        assertEquals("请选择声道", ShadowToast.getTextOfLatestToast())

        binding.cbLeft.isChecked = true
        val capture = AudioCapture()
        binding.btClear.performClick()
        capture.assertFrequency(100, capture.await())
        assertEquals("停止除尘", binding.btClear.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(50, binding.circleProgressView.progress)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(100, binding.circleProgressView.progress)
        assertEquals("开始除尘", binding.btClear.text.toString())
        assertEquals("除尘完成", ShadowToast.getTextOfLatestToast())
    }
}
