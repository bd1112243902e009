/*
 * Measures ambient sound level. When the view is created, it starts an AudioRecorder writing to
 * "noise.amr". If the start succeeds, a Handler message re-posts itself every 100 ms. Each message
 * reads the recorder's amplitude, converts it to decibels and smooths it, then shows the current,
 * minimum and maximum values and scales an image to match. The companion start method first runs
 * the base permission check, then requests RECORD_AUDIO, and opens the fragment only once that
 * permission is granted.
 */
package com.ps.tb.ui.tools

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentNoiseBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.AppUtils
import app.filetools.StorageDirs
import callback.ResultCallback
import me.yokeyword.fragmentation.SupportFragment
import app.support.AppContext
import app.support.ToastHelper
import o2.NumberFormatter
import t2.AudioRecorder
import permission.PermissionListener
import permission.PermissionRequester
import java.io.File
import kotlin.math.max
import kotlin.math.min

class NoiseFragment : BaseFragment<FragmentNoiseBinding, CommonViewModel>(){
    /**
     * Message code of the single self-rescheduling sample message; onDestroy uses the same code to
     * cancel it.
     */
    private val sampleMessage=4097
    /**
     * Both start at 0; minNoise == 0f is read as "no reading yet", so the first valid sample
     * becomes the minimum.
     */
    private var maxNoise=0f
    private var minNoise=0f
    private val sampleIntervalMs=100//检测的频率;单位:毫秒
    /**
     * Holds the last amplitude read from the recorder; the initial 10000 is only present before
     * the first sample.
     */
    var amplitude=10000.0f//振幅
    private lateinit var recorder:AudioRecorder

    override fun getLayoutId(): Int {
        return R.layout.fragment_noise
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pending samples are removed before release so that no queued message later reads the
        // amplitude of a released recorder.
        sampleHandler.removeMessages(sampleMessage)
        recorder.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("分贝检测")
        // The recorder must exist before startRecording and before any sample message, because it
        // is lateinit and the handler reads it directly.
        recorder= AudioRecorder()
        startRecording(StorageDirs.createFile("noise.amr"))
    }

    private val sampleHandler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // If another sample message is already queued, this one returns without
                // rescheduling, so only one polling chain stays alive.
                if (this.hasMessages(sampleMessage))return
                amplitude=recorder.amplitude

                // Non-positive amplitudes would break the logarithm; readings outside the range 0
                // to 1,000,000 (exclusive) skip the display update but still reschedule below.
                if (amplitude>0&&amplitude<1000000){
                    //将振幅换算为分贝
                    var db= 20 * Math.log10(amplitude.toDouble()).toFloat()
                    db=smoothValue(db)
                    // The image scale is the dB value divided by 100, so 80 dB draws the image at
                    // 0.8 of its size.
                    var f=db/100
                    this@NoiseFragment.binding.imageView.scaleX = f
                    this@NoiseFragment.binding.imageView.scaleY = f
                    var soundValueTest=NumberFormatter.formatTosepara("$db")
                    soundValueTest+=""
                    this@NoiseFragment.binding.textView1.text= soundValueTest
                    // The minimum and maximum are stored as the formatted dB string parsed back to
                    // Float, so they carry the formatter's precision rather than the raw value.
                    if(minNoise>db||minNoise==0f){
                        this@NoiseFragment.minNoise= NumberFormatter.formatTosepara("$db").toFloat()
                    }
                    if(maxNoise < db) {
                        this@NoiseFragment.maxNoise= NumberFormatter.formatTosepara("$db").toFloat()
                    }
                    this@NoiseFragment.binding.textView3.text="${minNoise}"
                    this@NoiseFragment.binding.textView2.text="${maxNoise}"
                }
                // Each message posts the next one 100 ms later, whether or not the reading was
                // shown, so polling continues until onDestroy removes it.
                this.sendEmptyMessageDelayed(sampleMessage, sampleIntervalMs.toLong())
            }
        }
    private fun startSampling(){
        sampleHandler.sendEmptyMessageDelayed(sampleMessage,sampleIntervalMs.toLong())
    }

    private fun startRecording(file: File){
        try {
            recorder.setOutputFile(file)
            // Sampling only starts when start() reports success; otherwise a failure toast is
            // shown and no message is ever posted.
            if (recorder.start()) {
                startSampling()
            }else{
                ToastHelper.showToast("启动录音失败")
            }
        }catch (e:Exception){
            ToastHelper.showToast("录音机已被占用或录音权限被禁止")
            e.printStackTrace()
        }

    }

    private var mStepDelta=0f
    /**
     * The displayed value starts at 40, so the first readings ramp up or down from 40 dB.
     */
    private var mDisplayedValue=40f
    private var mTargetValue = 40f
    private val maxStep = 0.5f
    //让显示的分贝值逐步向目标值移动
    fun smoothValue( targetVal: Float):Float {
        val value = mDisplayedValue
        // The step is the gap to the target, but at least 0.5 in magnitude. Moving up uses
        // max(0.5, gap) and anything else uses min(-0.5, gap), so an equal target still steps
        // down.
        mStepDelta = when {
            targetVal > value ->
                max(maxStep, targetVal - value)
            else ->
                min(-maxStep, targetVal - value)
        }
        // Only 20% of the step is applied. From 40 toward 80, the step is 40 and the result is 48.
        // From 40 toward 40.1, the step is clamped to 0.5 and the result is 40.1. From 40 toward
        // 40, the step is -0.5 and the result is 39.9.
        mDisplayedValue = value + mStepDelta * 0.2f
        mTargetValue = mDisplayedValue
        return mDisplayedValue
    }


    companion object{
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            var permissionList = ArrayList<String>()
            permissionList.add(Manifest.permission.RECORD_AUDIO)
            (fragment as BaseFragment<*, *>).checkPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), object : ResultCallback {
                override fun onResult(permissions: String) {
                    if ("ok" == permissions) {
                        PermissionRequester.with(AppContext.activity!!)
                            .permissions(permissionList)
                            .request(object : PermissionListener {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    var noiseFragment=NoiseFragment()
                                    noiseFragment.arguments=bundle
                                    fragment.start(noiseFragment)
                                }
                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    super.onDenied(permissions, never)
                                    // When the never flag is false, a dialog offers to ask again;
                                    // otherwise AppUtils.openSettings is called.
                                    if (!never) {
                                        (fragment as BaseFragment<*, *>).showConfirmDialog(
                                            "",
                                            "未授部分权限,可能会影响您的使用",
                                            "去授权",
                                            "取消",
                                            true,
                                            object : ResultCallback {
                                                override fun onResult(permissions: String) {
                                                    if ("ok" == permissions) {
                                                        // Confirming restarts the whole start flow,
                                                        // including the base check and the new request.
                                                        start(fragment, bundle)
                                                    }
                                                }
                                            })
                                    } else {
                                        AppUtils.openSettings()
                                    }
                                }
                            })
                    }
                }
            })
        }
    }
}
