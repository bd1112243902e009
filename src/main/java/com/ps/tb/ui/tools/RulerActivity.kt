/*
 * Shows a full-screen ruler with a readout text view for the selected value, and resets the
 * ruler's range from a typed scale value. The readout text also serves as state: onApplyClick
 * strips its prefix to parse the previous value back out, then overwrites it with the typed value.
 */
package com.ps.tb.ui.tools

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.chingtech.rulerview.library.RulerView
import com.ps.base.basic.BaseActivity
import com.ps.tb.R
import app.support.ToastHelper

class RulerActivity : BaseActivity() {
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window.attributes
        // Assigning flags replaces any flags already in the attributes with FLAG_FULLSCREEN alone;
        // FLAG_LAYOUT_NO_LIMITS is added afterwards.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The window feature request and flags above must come before setContentView, because
        // requestWindowFeature fails once content has been set.
        setContentView(R.layout.activity_ruler)
        val editTextMax = findViewById<EditText>(R.id.editTextMax)!!
        val textViewValue = findViewById<TextView>(R.id.textViewValue)!!
        val ruler = findViewById<RulerView>(R.id.rulerView)!!
        val button = findViewById<View>(R.id.buttonApply)!!
        button.setOnClickListener { onApplyClick(editTextMax, textViewValue, ruler, it) }
        ruler.setChooseValueChangeListener { f -> showRulerValue(textViewValue, f) }
    }

    /**
     * 选中监听
     */
    private fun showRulerValue(textView: TextView, f: Float) {
        textView.text = "当前值:$f"
    }

    /**
     * 应用设置
     */
    private fun onApplyClick(
        editText: EditText,
        textView: TextView,
        rulerView: RulerView,
        view: View
    ) {
        // Empty or non-numeric input is rejected.
        val scale = editText.text.toString().toFloatOrNull()
        if (scale == null) {
            ToastHelper.showWarning("请输入刻度值")
            return
        }
        // Falls back to 1 when the readout is empty after the prefix is stripped.
        var currentValue = 1f
        if (!TextUtils.isEmpty(textView.text.toString().replace("当前值:", ""))) {
            currentValue =
                textView.text.toString().replace("当前值:", "").toFloat()
        }
        // Example: a scale of 0.5 passes 0.5 as the last argument, 75 (0.5 × 150) as the third and
        // 0 as the second.
        rulerView.k(
            currentValue,
            0f,
            scale * 150,
            scale
        )
        // Shows the typed text, not the ruler's reported value, so the next apply starts from it.
        textView.text = "当前值:" + editText.text
    }
}
