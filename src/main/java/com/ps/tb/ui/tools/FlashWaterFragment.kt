/*
 * Speaker tone screen: a seek bar sets the frequency, three check boxes choose left, right or both
 * outputs, and one button starts or stops a SineWaveThread. toneThread doubles as the running
 * flag, non-null while a tone plays. startEject starts the thread and a one-minute CountDownTimer
 * that fills the progress circle and calls stopEject at the end. stopEject undoes both; it is also
 * reached from the button and from onDestroy.
 */
package com.ps.tb.ui.tools

import android.media.AudioFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import app.audio.SineWaveThread
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentFlashWaterBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * Speaker water ejection: a tone at the seek bar's frequency on the checked channels pushes water
 * out of the speaker; the circle shows the elapsed part of one round.
 */
class FlashWaterFragment : BaseFragment<FragmentFlashWaterBinding, CommonViewModel>() {
    /**
     * Non-null only between startEject and stopEject. The button handler uses it to choose between
     * start and stop.
     */
    private var toneThread: SineWaveThread? = null
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.fragment_flash_water
    override fun getBindingVariableId(): Int = 1
    override fun createViewModel(): CommonViewModel = CommonViewModel()

    /** The bar runs from 0 to 400, i.e. 100 Hz to 500 Hz. */
    private fun frequency(): Int = binding.seekBar.progress + MIN_HZ

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("扬声器排水")
        binding.textView.text = "${frequency()}Hz"
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.textView.text = "${frequency()}Hz"
                // Moving the bar during playback retunes the running tone. When stopped, only the
                // label changes.
                toneThread?.setFrequency(frequency())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.button.setOnClickListener {
            if (toneThread == null) startEject() else stopEject()
        }
    }

    private fun startEject() {
        // The third box stands for both channels.
        val left = binding.firstCheckBox.isChecked || binding.thirdCheckBox.isChecked
        val right = binding.secondCheckBox.isChecked || binding.thirdCheckBox.isChecked
        // With no box checked nothing starts, and the button keeps its start label.
        if (!left && !right) {
            ToastHelper.showWarning("请选择声道")
            return
        }
        // A mono stream is opened at the current frequency, and the left and right flags then go
        // to setVolume.
        toneThread = SineWaveThread(frequency(), AudioFormat.CHANNEL_OUT_MONO)
        toneThread!!.setVolume(left, right)
        toneThread!!.start()
        binding.button.text = "停止排水"
        // Ticks every 100 ms. The tick's parameter is the time remaining in ms and shadows the
        // channel flag named left. With 15,000 ms left, (60,000 - 15,000) × 100 / 60,000 = 75
        // percent.
        timer = object : CountDownTimer(DURATION_MS, 100) {
            override fun onTick(left: Long) {
                binding.progressView.setProgress(((DURATION_MS - left) * 100 / DURATION_MS).toInt())
            }

            // The last tick need not reach 100, so the circle is set to full here before stopping.
            override fun onFinish() {
                binding.progressView.setProgress(100)
                stopEject()
                ToastHelper.showSuccess("排水完成")
            }
        }.start()
    }

    private fun stopEject() {
        // Cancelling first keeps a pending tick or onFinish from running after the tone has
        // stopped.
        timer?.cancel()
        timer = null
        toneThread?.stopPlayback()
        toneThread = null
        binding.button.text = "开始排水"
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopEject writes the button text, so it runs only while isBindingReady reports the
        // binding is still available.
        if (isBindingReady()) {
            stopEject()
        }
    }

    companion object {
        const val MIN_HZ = 100
        /**
         * One round lasts 60 seconds, which the progress percentage is measured against.
         */
        const val DURATION_MS = 60_000L

        fun start(from: SupportFragment, bundle: Bundle?) {
            val f = FlashWaterFragment()
            f.arguments = bundle
            from.start(f)
        }
    }
}
