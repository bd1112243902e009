/*
 * Checks the noise meter, started from the home activity. LoudRecorder shadows MediaRecorder, so
 * the amplitude the screen reads is the value the test sets. The main looper clock is advanced so
 * the readings can update. One test grants the microphone and checks the current, maximum and
 * minimum readings. The other sets the rationale flag, denies the request by hand and reads the
 * dialog that explains it.
 */
package com.ps.tb.ui.tools

import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.media.MediaRecorder
import android.os.Looper
import android.widget.TextView
import app.support.AppContext
import com.ps.base.R
import com.ps.base.dialog.FaceConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import testsupport.AppRun
import testsupport.ScreenHost
import java.time.Duration

/**
 * The Config annotation installs LoudRecorder in place of the default MediaRecorder shadow for
 * every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoiseTest.LoudRecorder::class])
class NoiseTest {
    /** The microphone: the recorder's max amplitude is what the test sets. */
    @Implements(MediaRecorder::class)
    class LoudRecorder : ShadowMediaRecorder() {
        /**
         * Overrides the shadow's getMaxAmplitude, so every call returns the companion value.
         */
        @Implementation
        fun getMaxAmplitude(): Int = amplitude

        companion object {
            /**
             * Lives in the companion, so any recorder the screen creates sees the value the test
             * sets. It starts at 0.
             */
            var amplitude = 0
        }
    }

    // the noise meter is started from the home grid's page, as HomeAdapter.openTool does
    private val activity = AppRun.toHome()

    /**
     * Takes the most recently added FaceConfirmDialog. last() throws if there is none.
     */
    private fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().last()

    @Test
    fun theMicrophonesLoudnessIsShownInDecibelsWithMaxAndMin() {
        shadowOf(activity.application).grantPermissions(RECORD_AUDIO)
        // the microphone is granted already, so the screen opens with no explanation asked for
        NoiseFragment.start(AppContext.topFragment, null)
        ScreenHost.idle()
        val screen = activity.topFragment() as NoiseFragment

        LoudRecorder.amplitude = 3162 // 70 dB
        // Two seconds of main looper time give the screen's timed reads a chance to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val current = screen.binding.textView1.text.toString().toFloat()
        // The check is strict at both ends, so a reading of exactly 70.0 fails even though 70 dB
        // is the nominal level.
        assertTrue("$current", current > 65 && current < 70)
        assertEquals(current, screen.binding.textView2.text.toString().toFloat())
        assertTrue(screen.binding.textView3.text.toString().toFloat() < current)
    }

    @Test
    fun aDeniedMicrophoneIsExplained() {
        // RECORD_AUDIO is not granted here, and the rationale flag is set to true.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        NoiseFragment.start(AppContext.topFragment, null)
        ScreenHost.idle()
        val asked = shadowOf(activity).lastRequestedPermission
        // The result is fed back by hand, using the request code that was recorded. Robolectric
        // records permission requests but does not answer them.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        ScreenHost.idle()
        assertEquals("未授部分权限,可能会影响您的使用", dialog().requireView().requireViewById<TextView>(R.id.m).text.toString())
    }
}
