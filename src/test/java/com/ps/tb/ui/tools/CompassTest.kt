/*
 * Feeds the deprecated orientation sensor to CompassFragment and checks the compass view's content
 * description. That description pairs a direction name with the heading rounded to whole degrees.
 */
package com.ps.tb.ui.tools

import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    @Test
    fun theHeadingTurnsTheDialAndIsShown() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        @Suppress("DEPRECATION")
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        // Added before the fragment opens, so the sensor exists when the fragment looks it up.
        shadowOf(sensors).addSensor(orientation)
        val screen = ScreenHost.open<CompassFragment> { CompassFragment.start(it, null) }

        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(orientation, floatArrayOf(47.6f, 0f, 0f)).build())
        // 47.6° rounds to 48 and falls in the north-east sector; the 268° below falls in west.
        assertEquals("东北 48°", screen.binding.compassView.contentDescription)
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(orientation, floatArrayOf(268f, 0f, 0f)).build())
        assertEquals("西 268°", screen.binding.compassView.contentDescription)
    }
}
