/*
 * Turns magnetometer readings into a field-strength display and a metal alarm. The listener is
 * registered in onResume and removed in onPause, so readings arrive only while the screen is
 * active. Each event computes the field magnitude, rounds it, and feeds it to the gauge, the axis
 * labels and a progress bar. It then compares the value with the alarm limit read from PrefsStore
 * and may trigger an alarm. The limit is edited in a text field and saved as a numeric string by
 * saveAlarmLimit.
 */
package com.ps.tb.ui.tools.metal

import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentMetalDetectionBinding
import com.ps.tb.viewmodel.CommonViewModel
import helper.GaugeController
import helper.PrefsStore
import app.support.ToastHelper
import me.yokeyword.fragmentation.SupportFragment
import java.math.BigDecimal
import java.math.RoundingMode

class MetalDetectionFragment : BaseFragment<FragmentMetalDetectionBinding, CommonViewModel>(), SensorEventListener {
    /**
     * Attached to lineChart in onViewCreated and given one value per sensor event.
     */
    val gauge = GaugeController()
    /**
     * Set in onResume; onPause dereferences it with !!, so it relies on onResume having run first.
     */
    var sensorManager: SensorManager? = null;
    /**
     * Overwritten on every sensor event from the stored limit.
     */
    var threshold = 0.0;

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId() : Int{
        return R.layout.fragment_metal_detection
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        sensorManager!!.unregisterListener(this)
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // getDefaultSensor returns null when the device has no magnetometer.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val mSensor: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorManager!!.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    // 更新传感器的数据
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            // The keep-screen-on preference is checked on every event, so changing it takes effect
            // without reopening the screen.
            val keepWake = PrefsStore().readSharedPreferencesByBool("keep_wake")
            if (keepWake) {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            val values: FloatArray = sensorEvent.values
            val x: Float = values[0]
            val y: Float = values[1]
            val z: Float = values[2]
            // Euclidean magnitude of the three axes, e.g. x=30, y=40, z=0 gives 50.0.
            val magneticStrength = Math.sqrt((x * x + y * y + z * z).toDouble())
            // Rounded to two decimals with HALF_UP, e.g. 50.125 becomes 50.13; the per-axis labels
            // below show the raw floats.
            val svalue = BigDecimal(magneticStrength).setScale(2, RoundingMode.HALF_UP).toDouble();
            gauge.setValue(binding.lineChart, svalue.toFloat())
            binding.fourthTextView.text = "$x μT"
            binding.fifthTextView.text = "$y μT"
            binding.sixthTextView.text = "$z μT"
            binding.thirdTextView.text = "$svalue μT"

            val pref = PrefsStore().getString("alarm_limit")
            // The limit is re-read on every event. An empty stored value falls back to 80.0; only
            // numbers are stored.
            threshold = if (pref!!.isNotEmpty()) pref.toDouble() else 80.0
            //threshold为可设置阈值 默认80
            if (svalue < threshold) {
                binding.firstTextView.setTextColor(Color.rgb(0, 0, 0));
                binding.firstTextView.text = "未探测到金属";
                // Percentage of the limit, truncated by toInt, e.g. 50 of 80 gives 62.
                val progress = (svalue / threshold * 100).toInt()
                binding.progressView.setProgressColor(Color.rgb(30, 144, 255));
                binding.progressView.progress = progress;
            } else {
                // At or above the limit, the bar is full and red; the alarm fires on every event
                // while the value stays there and alarms are enabled.
                binding.firstTextView.setTextColor(Color.rgb(255, 0, 0));
                binding.firstTextView.text = "探测到金属!";
                binding.progressView.setProgressColor(Color.rgb(255, 0, 0));
                binding.progressView.progress = 100;
                val enabled = PrefsStore().isAlarmEnabled()
                if (enabled) {
                    PrefsStore().triggerAlarm()
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored; only values are used.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("金属检测")
        gauge.attach(binding.lineChart)
        val permission = PrefsStore().hasPermission()
        if (!permission) {
            PrefsStore().requestPermission(requireContext())
        }
        // Prefills the field with the stored limit, so an empty field means no limit has been
        // saved and 80 applies.
        binding.editText.setText(PrefsStore().getString("alarm_limit"))
        binding.button.setOnClickListener { saveAlarmLimit() }
    }

    override fun createViewModel(): CommonViewModel? {
        return CommonViewModel();
    }

    fun saveAlarmLimit() {
        if (TextUtils.isEmpty(binding.editText.text)) {
            ToastHelper.showError("请输入报警值")
            return
        }
        // The limit is read back as a number on every reading, so only a number is stored.
        if (binding.editText.text.toString().toDoubleOrNull() == null) {
            ToastHelper.showError("报警值须为数字")
            return
        }
        // Stored exactly as typed, e.g. "75.5", and parsed again on every reading.
        PrefsStore().putString("alarm_limit", binding.editText.text.toString())
        ToastHelper.showSuccess("设置成功!!")
    }

    companion object {
        /**
         * Creates a new instance with the bundle as its arguments and pushes it onto the fragment
         * stack of from.
         */
        fun start(from: SupportFragment, bundle: Bundle?) {
            val fragment = MetalDetectionFragment()
            fragment.setArguments(bundle)
            from.start(fragment)
        }
    }
}
