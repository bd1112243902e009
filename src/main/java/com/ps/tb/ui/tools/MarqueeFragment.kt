/*
 * Collects the settings for a full-screen scrolling text: the text, a font size, a speed taken
 * from a seek bar, and background and text colours. Each colour lives in a private field. A
 * colour-picker listener updates that field through its setter and re-tints the matching swatch
 * view. On submit, the inputs are checked in order, and only if all pass is `MarqueeActivity`
 * started with them as intent extras.
 */
package com.ps.tb.ui.tools

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import app.support.AppContext
import app.support.ToastHelper
import colorpicker.ColorPickerListener
import colorpicker.ColorPickerDialog
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentMarqueeBinding
import com.ps.tb.ui.MarqueeActivity
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

class MarqueeFragment : BaseFragment<FragmentMarqueeBinding, CommonViewModel>() {

    companion object {

        /**
         * Builds the fragment with the given bundle as its arguments and pushes it onto the
         * caller's fragment stack.
         */
        fun start(
            fragment: SupportFragment,
            bundle: Bundle?
        ) {
            val f = MarqueeFragment()
            f.arguments = bundle
            fragment.start(f)
        }

        /**
         * Checks run in order and stop at the first failure: text present, size present, then size
         * within 20–900 inclusive. For example, 15 is rejected and both 20 and 900 pass.
         */
        fun MarqueeFragment.onSubmitClick(view: View) {
            if (TextUtils.isEmpty(binding.secondEditText.text)) {
                ToastHelper.show("请输入文字")
                return
            }
            if (TextUtils.isEmpty(binding.firstEditText.text)) {
                ToastHelper.show("请输入字体大小")
                return
            }
            // `toInt` throws `NumberFormatException` if the field holds anything that is not an
            // Int, such as "12a" or a number beyond Int range.
            val i = binding.firstEditText.text.toString().toInt()
            if (i < 20 || i > 900) {
                ToastHelper.show("字体大小范围为（20-900）")
                return
            }
            if (binding.firstEditText.text.toString().toLong() <= 0) {
                ToastHelper.show("请输入大于0的数字")
                return
            }

            // The `!!` throws if `AppContext` has no current activity.
            val intent = Intent(AppContext.getActivity()!!, MarqueeActivity::class.java)
            intent.putExtra("text", binding.secondEditText.text.toString())
            intent.putExtra("bgColor", bgColor)
            intent.putExtra("tvColor", textColor)
            // Speed is read from the label that mirrors the seek bar's progress and is sent as an
            // Int. Size is sent as a String, so the receiving activity must read each extra with
            // the matching type.
            intent.putExtra("tvSpeed", binding.secondTextView.text.toString().toInt())
            intent.putExtra("tvSize", binding.firstEditText.text.toString())
            AppContext.getActivity()!!.startActivity(intent)
        }


        /**
         * The picker opens preset to the current background colour. The button colour is applied
         * after `show()`.
         */
        fun MarqueeFragment.onBgColorClick(view : View) {
            val dialog = ColorPickerDialog(activity, bgColor, true, BgColorListener(this))
            dialog.show()
            dialog.setButtonColor(resources.getColor(R.color.color_picker_accent))
        }

        /**
         * Same as the background picker, but preset to and updating the text colour.
         */
        fun MarqueeFragment.onTextColorClick(view : View) {
            val dialog = ColorPickerDialog(activity, textColor, true, TextColorListener(this))
            dialog.show()
            dialog.setButtonColor(resources.getColor(R.color.color_picker_accent))
        }

        /**
         * Only a confirmed selection changes state. `onShow` and `onColorChanged` do nothing, so
         * moving through colours in the picker leaves the field and swatch as they were.
         */
        class BgColorListener(private val fragment: MarqueeFragment) : ColorPickerListener {
            override fun onShow(dialog: ColorPickerDialog?) {

            }

            override fun onColorChanged(dialog: ColorPickerDialog?, color: Int) {

            }

            override fun onColorSelected(
                dialog: ColorPickerDialog?,
                color: Int
            ) {
                fragment.setBgColor(color)
                // Re-tints the swatch from the value just stored, so the swatch always matches
                // what will be sent in the intent.
                fragment.binding.firstTextView.background = AppContext.tintDrawable(fragment.resources.getDrawable(R.drawable.bg_color_swatch), fragment.getBgColor())
            }

        }

        /**
         * Mirrors `BgColorListener` for the text colour and its swatch view.
         */
        class TextColorListener(private val fragment: MarqueeFragment) : ColorPickerListener {
            override fun onShow(dialog: ColorPickerDialog?) {
            }

            override fun onColorChanged(dialog: ColorPickerDialog?, color: Int) {
            }

            override fun onColorSelected(dialog: ColorPickerDialog?, color: Int) {
                fragment.setTextColor(color)
                fragment.binding.thirdTextView.background = AppContext.tintDrawable(fragment.resources.getDrawable(R.drawable.bg_color_swatch), fragment.getTextColor())
            }

        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_marquee
    override fun getBindingVariableId(): Int = 1
    override fun createViewModel(): CommonViewModel = CommonViewModel()
    override fun loadData() {}

    /**
     * Defaults to black background and white text until a colour is picked.
     */
    private var bgColor = Color.BLACK
    private var textColor = Color.WHITE

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun getBgColor(): Int {
        return bgColor
    }

    fun getTextColor(): Int {
        return textColor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("文字全屏滚动")
        // Tints the background swatch with the starting colour so it shows the value that would be
        // submitted.
        binding.firstTextView.background = AppContext.tintDrawable(resources.getDrawable(R.drawable.bg_color_swatch), bgColor)
        binding.firstTextView.setOnClickListener {
            onBgColorClick(it)
        }

        // Only the swatch tint is set here; the text-colour click handler is attached further
        // down.
        binding.thirdTextView.background = AppContext.tintDrawable(resources.getDrawable(R.drawable.bg_color_swatch), textColor)

        // Seeds the label with the seek bar's starting progress, because `onProgressChanged` fires
        // only when the progress changes.
        binding.secondTextView.text = binding.seekBar.progress.toString()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.secondTextView.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        binding.thirdTextView.setOnClickListener {
            onTextColorClick(it)
        }

        binding.button.setOnClickListener {
            onSubmitClick(it)
        }
    }

}
