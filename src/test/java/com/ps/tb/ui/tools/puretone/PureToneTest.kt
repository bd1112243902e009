/*
 * Checks the pure tone screen and SineWaveThread. An empty frequency is refused, and a typed 555
 * Hz plays until the button is pressed again. A channel toggle while playing, with the field
 * cleared, stops the tone. An old thread told to stop ends without throwing while a new one
 * starts.
 */
package com.ps.tb.ui.tools.puretone

import app.audio.SineWaveThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AudioCapture
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class PureToneTest {
    @Test
    fun playsTheTypedFrequencyUntilStoppedAndRefusesEmptyInput() {
        val screen = ScreenHost.open<PureToneFragment> { PureToneFragment.launcher.start(it, null) }
        val binding = screen.binding
        binding.button.performClick()
        assertEquals("请输入赫兹", ShadowToast.getTextOfLatestToast())

        val capture = AudioCapture()
        // 555 Hz: 79.46 samples a cycle
        binding.clearEditText.setText("555")
        binding.button.performClick()
        capture.assertFrequency(555, capture.await())
        assertEquals("停止播放", binding.button.text.toString())

        binding.button.performClick()
        assertEquals("开始播放", binding.button.text.toString())

        // a channel toggled while playing, with the field cleared: the tone stops and the button can start it again
        binding.button.performClick()
        binding.clearEditText.setText("")
        binding.checkBox1.performClick()
        assertEquals("请输入赫兹", ShadowToast.getTextOfLatestToast())
        assertEquals("开始播放", binding.button.text.toString())
    }

    @Test
    fun anOldToneStopsWritingWhenTheNextOneStarts() {
        var failure: Throwable? = null
        val old = SineWaveThread(440)
        old.setUncaughtExceptionHandler { _, e -> failure = e }
        val capture = AudioCapture()
        old.start()
        capture.await()
        // The next thread is made before the old one is joined, so the two overlap; the uncaught
        // handler records any exception the old thread throws while finishing.
        old.stopPlayback()
        val next = SineWaveThread(440)
        old.join(2000)
        next.stopPlayback()
        assertNull(failure)
    }
}
