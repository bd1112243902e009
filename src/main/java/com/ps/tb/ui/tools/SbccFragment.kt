package com.ps.tb.ui.tools

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.audio.SineWaveThread
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentSbccBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * Speaker dust removal: plays a low tone on the checked channels for a fixed time while the circle
 * fills, then stops by itself.
 */
class SbccFragment : BaseFragment<FragmentSbccBinding, CommonViewModel>() {
    private var toneThread: SineWaveThread? = null
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.fragment_sbcc
    override fun getBindingVariableId(): Int = 1
    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("扬声器除尘")
        binding.btClear.setOnClickListener {
            // A non-null toneThread means a tone is playing, so the same button starts and stops.
            if (toneThread == null) startClean() else stopClean()
        }
        // A channel change while playing applies to the running tone.
        binding.cbLeft.setOnCheckedChangeListener { _, _ -> toneThread?.setVolume(binding.cbLeft.isChecked, binding.cbRight.isChecked) }
        binding.cbRight.setOnCheckedChangeListener { _, _ -> toneThread?.setVolume(binding.cbLeft.isChecked, binding.cbRight.isChecked) }
    }

    private fun startClean() {
        if (!binding.cbLeft.isChecked && !binding.cbRight.isChecked) {
            ToastHelper.showWarning("请选择声道")
            return
        }
        toneThread = SineWaveThread(TONE_HZ)
        // The channels are set before start, so the first samples already play on the checked
        // sides.
        toneThread!!.setVolume(binding.cbLeft.isChecked, binding.cbRight.isChecked)
        toneThread!!.start()
        binding.btClear.text = "停止除尘"
        // Ticks come every 100 ms. Progress is elapsed * 100 / DURATION_MS: with 21000 ms left,
        // 9000 * 100 / 30000 = 30.
        timer = object : CountDownTimer(DURATION_MS, 100) {
            override fun onTick(left: Long) {
                binding.circleProgressView.setProgress(((DURATION_MS - left) * 100 / DURATION_MS).toInt())
            }

            override fun onFinish() {
                // The last tick can fall short of 100, so the circle is filled here.
                binding.circleProgressView.setProgress(100)
                stopClean()
                ToastHelper.showSuccess("除尘完成")
            }
        }.start()
    }

    /**
     * Works when nothing is running. The timer is cancelled first, so no tick or finish comes
     * after the stop.
     */
    private fun stopClean() {
        timer?.cancel()
        timer = null
        toneThread?.stopPlayback()
        toneThread = null
        binding.btClear.text = "开始除尘"
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopClean writes to the button, so it needs a live binding.
        if (isBindingReady()) {
            stopClean()
        }
    }

    companion object {
        /** A low tone shakes the membrane most; 30 s is one cleaning round. */
        const val TONE_HZ = 100
        const val DURATION_MS = 30_000L

        fun start(from: SupportFragment, bundle: Bundle?) {
            val f = SbccFragment()
            f.arguments = bundle
            from.start(f)
        }
    }
}
