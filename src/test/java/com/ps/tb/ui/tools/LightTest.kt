/*
 * Checks the flashlight screen under Robolectric. The first test registers a shadow camera that
 * reports a flash unit, picks a rate on the seek bar and confirms. It then advances the main
 * looper clock in fixed steps to watch the torch switch on and off, and cancels. The second test
 * registers no camera and expects a toast instead. The shadow CameraManager is kept in the cameras
 * field, and each test sets up its camera before opening the screen.
 */
package com.ps.tb.ui.tools

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LightTest {
    /**
     * Taken from the Robolectric application, so that addCamera and getTorchMode go through the
     * shadow of the system CameraManager.
     */
    private val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)

    @Test
    fun theTorchFlashesAtTheChosenRateUntilCancelled() {
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The flag is set before addCamera, so the camera reports a flash unit from the moment it
        // is registered.
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", flash)
        val screen = ScreenHost.open<LightFragment> { LightFragment.start(it, null) }

        // Progress 4 shows the label for 5 flashes a second. At that rate each on phase and each
        // off phase lasts 1000 / 5 / 2 = 100 ms, and the looper steps below use that value.
        screen.binding.brightnessSeekBar.progress = 4
        assertEquals("5次/秒", screen.binding.valueText.text.toString())
        screen.binding.confirmButton.performClick()
        // The torch is already on right after confirm, before any looper time passes.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        // 5 flashes a second: on and off for 100 ms each
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        screen.binding.cancelButton.performClick()
        // Idling a whole second after cancel lets every pending toggle run, so the final off state
        // cannot be just the gap between two flashes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun withoutAFlashTheScreenSaysSo() {
        // No camera is added in this test, so the shadow CameraManager lists none when confirm is
        // pressed.
        val screen = ScreenHost.open<LightFragment> { LightFragment.start(it, null) }
        screen.binding.confirmButton.performClick()
        assertEquals("此设备没有闪光灯", ShadowToast.getTextOfLatestToast())
    }
}
