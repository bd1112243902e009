/*
 * Checks the metal detector screen by sending magnetic readings to its listener. The shown
 * strength is the length of the field vector, and below the limit no metal is reported. Once the
 * limit is lowered, the same reading reports metal, fills the progress, adds a chart point and
 * starts vibration. A limit that is not a number is refused and the default limit stays.
 */
package com.ps.tb.ui.tools.metal

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class MetalDetectionTest {
    private val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
    private val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensors).addSensor(it) }
    /**
     * Fields run in order, so the magnetic sensor is added before the screen opens, and each test
     * gets a fresh screen.
     */
    private val screen = ScreenHost.open<MetalDetectionFragment> { MetalDetectionFragment.start(it, null) }
    private val binding = screen.binding

    private fun field(x: Float, y: Float, z: Float) =
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, floatArrayOf(x, y, z)).build())

    @Test
    fun theFieldStrengthIsShownChartedAndAlarmsAboveTheLimit() {
        // 30, 40, 0 gives sqrt(900 + 1600 + 0) = 50 μT.
        field(30f, 40f, 0f)
        assertEquals("50.0 μT", binding.thirdTextView.text.toString())
        assertEquals("未探测到金属", binding.firstTextView.text.toString())
        // Progress is strength over limit: 50 / 80 = 0.625, shown as 62, while 50 / 45 later caps
        // at 100.
        assertEquals(62, binding.progressView.progress) // 50 of the default limit 80

        binding.editText.setText("45")
        binding.button.performClick()
        assertEquals("设置成功!!", ShadowToast.getTextOfLatestToast())
        field(30f, 40f, 0f)
        assertEquals("探测到金属!", binding.firstTextView.text.toString())
        assertEquals(100, binding.progressView.progress)
        // Two chart points, one for each reading sent.
        assertEquals(2, binding.lineChart.lineChartData.lines[0].values.size)
        val vibrator = screen.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun aLimitThatIsNoNumberIsRefused() {
        binding.editText.setText("abc")
        binding.button.performClick()
        assertEquals("报警值须为数字", ShadowToast.getTextOfLatestToast())
        field(30f, 40f, 0f)
        assertEquals("未探测到金属", binding.firstTextView.text.toString())
    }
}
