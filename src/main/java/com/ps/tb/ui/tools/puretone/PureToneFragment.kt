/*
 * Plays a continuous sine tone at a user-entered frequency on the chosen left and right channels,
 * driven by one start/stop button and two channel checkboxes. Each start replaces any running
 * SineWaveThread, so toneThread holds at most one playing thread at a time. The button's label
 * doubles as the play state: startTone and stopTone switch it. onDestroy stops the thread so the
 * tone does not keep playing after the fragment is gone.
 */
package com.ps.tb.ui.tools.puretone

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.audio.SineWaveThread
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentPureToneBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import app.support.ToastHelper

class PureToneFragment : BaseFragment<FragmentPureToneBinding, CommonViewModel>() {
    /**
     * Null whenever nothing is playing; every start or stop clears it before a new thread is
     * assigned.
     */
    private var toneThread: SineWaveThread? = null
    private var audioManager: AudioManager? = null

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pure_tone
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (toneThread != null) {
            toneThread!!.stopPlayback()
            toneThread = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("纯音测试")
        // Assigned before any listener can fire; startTone dereferences it with !!, so it must be
        // set before the first click or check change.
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager!!.mode = AudioManager.MODE_NORMAL
        binding.button.setOnClickListener {
            // The label is the only play state: the start label means idle, so a click plays with
            // the current channel selection, and any other label stops.
            if (binding.button.text == "开始播放") {
                startTone(binding.checkBox1.isChecked, binding.checkBox2.isChecked)
            } else {
                stopTone()
            }
        }
        // A channel toggle restarts the tone with the new left/right pair even when nothing was
        // playing, so a check change also starts playback if the frequency text is valid.
        binding.checkBox1.setOnCheckedChangeListener { _, _ ->
            startTone(
                binding.checkBox1.isChecked,
                binding.checkBox2.isChecked
            )
        }
        binding.checkBox2.setOnCheckedChangeListener { _, _ ->
            startTone(
                binding.checkBox1.isChecked,
                binding.checkBox2.isChecked
            )
        }
    }

    private fun stopTone() {
        if (toneThread != null) {
            toneThread!!.stopPlayback()
            toneThread = null
            binding.button.text = "开始播放"
        }
    }

    /**
     * l and r are the left and right channel flags handed to SineWaveThread.setVolume; any running
     * thread is stopped first so two never play at once.
     */
    private fun startTone(l: Boolean, r: Boolean) {
        if (toneThread != null) {
            toneThread!!.stopPlayback()
            toneThread = null
            binding.button.text = "开始播放"
        }
        // Play at 70% of the music stream's maximum volume
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.7).toInt(),
            AudioManager.FLAG_SHOW_UI
        )
        // Validation comes after the volume change, so an empty or bad entry still changes the
        // stream volume but starts no thread. With a stream maximum of 15, the volume becomes 10
        // (15 * 0.7 = 10.5, truncated).
        val s = binding.clearEditText.getText().toString()
        if (TextUtils.isEmpty(s)) {
            ToastHelper.showError("请输入赫兹")
            return
        }
        // parseInt rejects decimals and out-of-range values, so "440.5" shows the number error and
        // returns without playing.
        try {
            Integer.parseInt(s)
        } catch (e: Exception) {
            ToastHelper.showError("请输入正确的数字")
            return
        }
        toneThread = SineWaveThread(Integer.parseInt(s))
        toneThread!!.setVolume(l, r)
        toneThread!!.start()
        binding.button.text = "停止播放"
    }

    /**
     * Creates a new fragment instance with the given arguments and pushes it onto the caller's
     * fragment stack.
     */
    class PureToneLauncher {
        fun start(from: SupportFragment, args: Bundle?) {
            val to = PureToneFragment()
            to.setArguments(args)
            from.start(to)
        }
    }

    companion object {
        @JvmField
        val launcher: PureToneLauncher = PureToneLauncher()
    }
}
