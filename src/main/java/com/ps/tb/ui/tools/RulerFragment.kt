/*
 * Turns the host activity into a landscape, full-screen ruler screen, with the same apply logic as
 * RulerActivity but reached through the data binding. onViewCreated changes the activity's
 * orientation, theme and window flags. onBackPressedSupport restores AppTheme, and onDestroy
 * clears FLAG_LAYOUT_NO_LIMITS. The readout text carries the last value between applies.
 */
package com.ps.tb.ui.tools

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentRulerBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.support.ToastHelper

/**
 * 尺子
 */
class RulerFragment : BaseFragment<FragmentRulerBinding, CommonViewModel>() {
    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ruler
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置横屏
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        //隐藏状态栏,充满全屏
        activity!!.setTheme(R.style.FullscreenTheme)
        // This flag is set on the host activity and cleared again in onDestroy, so it does not
        // stay on after the fragment is destroyed.
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        binding.test.setOnClickListener { view: View -> this.onApplyClick(view) }
        // The readout keeps the value behind a prefix that onApplyClick strips off to parse it
        // back.
        binding.rvRulerView.setChooseValueChangeListener { f: Float ->
            this.showRulerValue(
                f
            )
        }
    }

    override fun popsOnBack(): Boolean {
        return false
    }

    /**
     * Restores AppTheme, undoing the FullscreenTheme set in onViewCreated, before pop() and the
     * parent's handling run.
     */
    override fun onBackPressedSupport(): Boolean {
        activity!!.setTheme(R.style.AppTheme)
        pop()
        return super.onBackPressedSupport()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * 选中监听
     */
    private fun showRulerValue(f: Float) {
        binding.tvResult.text = "当前值:$f"
    }

    /**
     * 应用设置
     */
    private fun onApplyClick(view: View) {
        // An empty field is rejected here, and non-numeric text by the toFloatOrNull check below.
        if (TextUtils.isEmpty(binding.editText.text)) {
            ToastHelper.showWarning("请输入刻度值")
            return
        }
        // Defaults to 1 when the readout holds only the prefix or nothing.
        var currentValue = 1f
        if (!TextUtils.isEmpty(binding.tvResult.text.toString().replace("当前值:", ""))) {
            currentValue = binding.tvResult.text.toString().replace("当前值:", "").toFloat()
        }
        val scale = binding.editText.text.toString().toFloatOrNull()
        if (scale == null) {
            ToastHelper.showWarning("请输入刻度值")
            return
        }
        // Example: typing 2 passes 300 (2 × 150) as the third argument and 2 as the last, with the
        // previous readout value first.
        binding.rvRulerView.k(
            currentValue,
            0f,
            scale * 150,
            scale
        )
        // Shows the typed text, not the ruler's reported value, so the next apply reads it back as
        // the current value.
        binding.tvResult.text = "当前值:" + binding.editText.text
    }

    companion object {
    }
}
