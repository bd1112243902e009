/*
 * Shows a compass by passing the device's orientation heading to compassView. onViewCreated gets
 * the SensorManager. onResume then registers this fragment for the orientation sensor, and onPause
 * unregisters it, so readings arrive only while the fragment is resumed. onSensorChanged passes
 * the first value of each event to the view.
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
import com.ps.tb.databinding.FragmentCompassBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

class CompassFragment : BaseFragment<FragmentCompassBinding, CommonViewModel>(), SensorEventListener {

    /**
     * Null until onViewCreated assigns it. The sensor calls in the lifecycle methods depend on
     * that assignment having happened.
     */
    var sensorManager: SensorManager? = null

    companion object {
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            fragment.start(CompassFragment().apply {
                arguments = bundle
            })
        }
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_compass
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in onResume, so sensor events stop reaching this
        // fragment.
        sensorManager!!.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_GAME asks for updates faster than the default rate, which keeps the
        // needle's movement smooth.
        sensorManager?.registerListener(this, sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("指南针")

        // activity!! throws if the fragment is not attached to an activity.
        sensorManager = activity!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // For the orientation sensor, values[0] is the azimuth in degrees, from 0 to 360, measured
        // clockwise from magnetic north.
        val x = event!!.values[0]
        binding.compassView.setVal(x)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
