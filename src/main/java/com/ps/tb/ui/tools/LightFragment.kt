/*
 * Torch flasher built on a Runnable that reschedules itself on the main looper. Each run flips the
 * torch through CameraManager.setTorchMode and, if that worked, posts itself again after half a
 * period. startBlinking finds the first camera reporting a flash and restarts the loop;
 * stopBlinking removes the pending run and turns the torch off if the last known state is on.
 * torchOn tracks only what this screen set, and onPause stops everything.
 */
package com.ps.tb.ui.tools

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentLightBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * Flashing light: the seek bar picks how many times a second the torch flashes (1 to 10), confirm
 * starts the flashing through the camera's torch, cancel and leaving the screen stop it.
 */
class LightFragment : BaseFragment<FragmentLightBinding, CommonViewModel>() {
    private val handler = Handler(Looper.getMainLooper())
    private var cameraManager: CameraManager? = null
    /**
     * Looked up on the first start and kept. It stays null on a device where no camera reports a
     * flash, so each start searches again.
     */
    private var cameraId: String? = null
    private var torchOn = false
    /**
     * Ranges from 1 to 10, taken from bar progress 0 to 9.
     */
    private var flashesPerSecond = 1

    private val blink = object : Runnable {
        override fun run() {
            // one flash is an on and an off half
            if (setTorch(!torchOn)) {
                // Each delay is half a period: at 4 flashes a second the torch toggles every 500 /
                // 4 = 125 ms. A failed toggle posts nothing, which ends the loop.
                handler.postDelayed(this, 500L / flashesPerSecond)
            }
        }
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_light
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("灯光闪烁")
        cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // A maximum of 9 plus one gives 1 to 10 flashes. The run reads the rate at every toggle,
        // so a change takes effect without restarting.
        binding.brightnessSeekBar.max = 9
        binding.brightnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                flashesPerSecond = progress + 1
                binding.valueText.text = "${flashesPerSecond}次/秒"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.valueText.text = "${flashesPerSecond}次/秒"
        binding.confirmButton.setOnClickListener { startBlinking() }
        binding.cancelButton.setOnClickListener { stopBlinking() }
    }

    private fun startBlinking() {
        if (cameraId == null) {
            cameraId = cameraManager!!.cameraIdList.firstOrNull {
                // FLASH_INFO_AVAILABLE can be null, so only an explicit true counts.
                cameraManager!!.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }
        if (cameraId == null) {
            ToastHelper.showError("此设备没有闪光灯")
            return
        }
        // Removing first keeps a second confirm from starting a parallel loop that would double
        // the toggle rate.
        handler.removeCallbacks(blink)
        // Runs the first toggle at once rather than after a delay.
        blink.run()
    }

    private fun stopBlinking() {
        handler.removeCallbacks(blink)
        // The torch is turned off only if this screen last turned it on.
        if (torchOn) {
            setTorch(false)
        }
    }

    /**
     * Returns whether the call succeeded. torchOn changes only on success, so it matches the last
     * accepted request.
     */
    private fun setTorch(on: Boolean): Boolean {
        try {
            cameraManager!!.setTorchMode(cameraId!!, on)
            torchOn = on
            return true
        } catch (e: CameraAccessException) {
            ToastHelper.showError("闪光灯被占用")
            return false
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the loop and the light, so the torch does not keep flashing in
        // the background.
        stopBlinking()
    }

    companion object {
        fun start(from: SupportFragment, bundle: Bundle?) {
            from.start(LightFragment().apply { arguments = bundle })
        }
    }
}
