/*
 * Settings screen for the digital clock. It lets the user pick background and text colors through
 * color picker dialogs, enter a font size and toggle landscape, then opens Digit2Fragment with
 * those values. The chosen colors are held in two fields, defaulting to white text on black, and
 * each swatch is retinted when its dialog reports a final selection. The bundle keys written in
 * submitSize must match the keys Digit2Fragment reads, or the clock gets default values.
 */
package com.ps.tb.ui.tools

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import colorpicker.ColorPickerDialog
import colorpicker.ColorPickerListener
import app.support.AppContext
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentDigitBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * 数字时钟管理界面
 */
class DigitFragment : BaseFragment<FragmentDigitBinding, CommonViewModel>() {

    /**
     * textColor is shown on the hintLabel swatch and bgColor on the statusLabel swatch; both are
     * sent to the clock screen on submit.
     */
    var textColor = Color.WHITE
    var bgColor = Color.BLACK

    override fun loadData() {

    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_digit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("数字时钟")

        // Tints each swatch with its current color so the defaults are visible before any pick is
        // made.
        binding.statusLabel.background = AppContext.tintDrawable(resources.getDrawable(R.drawable.bg_color_swatch), bgColor)
        binding.statusLabel.setOnClickListener{view -> showBgColorPicker(view)}

        binding.hintLabel.background = AppContext.tintDrawable(resources.getDrawable(R.drawable.bg_color_swatch), textColor)
        binding.hintLabel.setOnClickListener{view -> showTextColorPicker(view)}

        binding.button.setOnClickListener{view -> submitSize(view)}
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    private fun showBgColorPicker(view: View) {

        // The dialog opens at the current bgColor. Only onColorSelected changes state, so colors
        // passed through onColorChanged leave the field and swatch untouched.
        val dialog = ColorPickerDialog(activity, bgColor, true, object: ColorPickerListener {
            override fun onShow(dialog: ColorPickerDialog?) {

            }

            override fun onColorChanged(dialog: ColorPickerDialog?, color: Int) {

            }

            override fun onColorSelected(dialog: ColorPickerDialog?, color: Int) {

                bgColor = color
                binding.statusLabel.background = AppContext.tintDrawable(resources.getDrawable(R.drawable.bg_color_swatch), bgColor)
            }
        })
        dialog.show()
        dialog.setButtonColor(resources.getColor(R.color.color_picker_default))
    }

    private fun showTextColorPicker(view: View) {

        // Same flow as the background picker, but it updates textColor and the hintLabel swatch.
        val dialog = ColorPickerDialog(activity, textColor, true, object: ColorPickerListener {
            override fun onShow(dialog: ColorPickerDialog?) {

            }

            override fun onColorChanged(dialog: ColorPickerDialog?, color: Int) {

            }

            override fun onColorSelected(dialog: ColorPickerDialog?, color: Int) {

                textColor = color
                binding.hintLabel.background = AppContext.tintDrawable(resources.getDrawable(R.drawable.bg_color_swatch), textColor)
            }
        })
        dialog.show()
        dialog.setButtonColor(resources.getColor(R.color.color_picker_default))

    }

    /**
     * Accepts sizes from 20 to 900 inclusive: 19 and 901 are rejected and 20 passes.
     */
    private fun submitSize(view: View) {

        if (TextUtils.isEmpty(binding.inputField.text)) {
            ToastHelper.showWarning("请输入字体大小")
            return
        } else if (binding.inputField.text.toString().toInt() < 20 || binding.inputField.text.toString().toInt() > 900) {
            ToastHelper.showWarning("字体大小范围为（20-900）")
            return
        } else if (binding.inputField.text.toString().toLong() <= 0) {
            ToastHelper.showWarning("请输入大于0的数字")
            return
        }

        val extras = Bundle()
        // The size is parsed again as a float because Digit2Fragment reads it with getFloat.
        extras.putFloat("size",binding.inputField.text.toString().toFloat())
        extras.putInt("bgColor",bgColor)
        extras.putInt("tvColor",textColor)
        // The switch state becomes the landscape flag that makes Digit2Fragment rotate the clock.
        extras.putBoolean("landscape", binding.switchToggle.isChecked)
        Digit2Fragment.start(this, extras)
    }

    companion object Launcher {

        /**
         * Uses a plain start because no result is expected back, unlike CreateTaskFragment's
         * launcher.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val newFragment = DigitFragment()
            newFragment.arguments = bundle
            fragment.start(newFragment)
        }
    }
}
