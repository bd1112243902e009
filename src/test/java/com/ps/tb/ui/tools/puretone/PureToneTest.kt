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
        binding.clearEditText.setText("441")
        binding.button.performClick()
        val data = capture.await()
        assertEquals("停止播放", binding.button.text.toString())
        // 441 Hz at 44100 samples a second: a 100-sample cycle, 0 a quarter in, 253 (3.1415 for pi) at three quarters
        assertEquals(0, data[25].toInt())
        assertEquals(253.toByte(), data[75])
        assertEquals(data[10], data[110])

        binding.button.performClick()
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
        old.stopPlayback()
        val next = SineWaveThread(440)
        old.join(2000)
        next.stopPlayback()
        assertNull(failure)
    }
}
