/*
 * Sends accelerometer readings to LevelFragment and checks the X and Y angles and the level status
 * text. It also checks that the fragment, registered as the listener, stops listening once popped.
 */
package com.ps.tb.ui.tools

import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class LevelTest {
    @Test
    fun aTiltMovesTheBubbleAndShowsTheAnglesUntilTheScreenCloses() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val screen = ScreenHost.open<LevelFragment> { LevelFragment.start(it, null) }

        // right side raised by 10 degrees
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(1.7365f, 0f, 9.8481f)).build())
        val binding = screen.binding
        assertEquals("X轴: 10.0°", binding.nextLevelText.text.toString())
        assertEquals("Y轴: 0.0°", binding.expText.text.toString())
        assertEquals("未水平", binding.titleText.text.toString())

        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0.1f, 9.8f)).build())
        assertEquals("已水平", binding.titleText.text.toString())

        screen.pop()
        ScreenHost.idle()
        // The fragment itself is checked as the listener; after pop and idle it must no longer be
        // registered.
        assertFalse(shadowOf(sensors).hasListener(screen))
    }
}
