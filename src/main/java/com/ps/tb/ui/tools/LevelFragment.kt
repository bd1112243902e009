/*
 * Spirit-level screen driven by the accelerometer. The fragment is its own SensorEventListener,
 * registered in onResume and removed in onPause. Each reading becomes two axis angles and an
 * overall tilt. showAngles passes these to the level view and prints them to one decimal place,
 * and the level view's isLevel then picks the status text.
 */
package com.ps.tb.ui.tools

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentLevelBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Spirit level: the accelerometer's gravity gives the tilt about both axes, which moves the bubble
 * and is shown in degrees. The listener is registered only while the screen is resumed.
 */
class LevelFragment : BaseFragment<FragmentLevelBinding, CommonViewModel>(), SensorEventListener {
    private var sensorManager: SensorManager? = null

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_level
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("水平仪")
        // Fetched here, before onResume dereferences it with !!.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Starting at zero fills the texts before the first reading arrives.
        showAngles(0f, 0f, 0f)
    }

    override fun onResume() {
        super.onResume()
        // If the device has no accelerometer, getDefaultSensor gives null, registration returns
        // false, and the zero angles stay on screen.
        sensorManager!!.registerListener(this, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager!!.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Lying flat, gravity is all on z; e.g. (1.7, 0, 9.65) is the right side raised by 10°.
        val (x, y, z) = event.values
        // angleX is x measured against the y-z plane. For (1.7, 0, 9.65), atan2(1.7, 9.65) is
        // about 10°, and angleY is 0.
        val angleX = Math.toDegrees(atan2(x, sqrt(y * y + z * z)).toDouble()).toFloat()
        val angleY = Math.toDegrees(atan2(y, sqrt(x * x + z * z)).toDouble()).toFloat()
        // tilt is the angle between gravity and the z axis, so it grows whichever way the device
        // leans and nears 180° face down.
        val tilt = Math.toDegrees(atan2(sqrt(x * x + y * y), z).toDouble()).toFloat()
        showAngles(angleX, angleY, tilt)
    }

    private fun showAngles(angleX: Float, angleY: Float, tilt: Float) {
        binding.levelView.setAngles(angleX, angleY)
        binding.titleText.text = if (binding.levelView.isLevel) "已水平" else "未水平"
        // Locale.US keeps a dot as the decimal separator whatever the device language.
        binding.nextLevelText.text = String.format(Locale.US, "X轴: %.1f°", angleX)
        binding.expText.text = String.format(Locale.US, "Y轴: %.1f°", angleY)
        binding.rankText.text = String.format(Locale.US, "倾斜: %.1f°", tilt)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        fun start(from: SupportFragment, bundle: Bundle?) {
            from.start(LevelFragment().apply { arguments = bundle })
        }
    }
}
