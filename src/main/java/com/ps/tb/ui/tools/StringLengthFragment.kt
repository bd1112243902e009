/*
 * Counts the characters typed into the input field and shows the count when the button is pressed;
 * empty input only shows a prompt.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentStringLengthBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

class StringLengthFragment : BaseFragment<FragmentStringLengthBinding, CommonViewModel>() {

    override fun loadData() {
    }

    override fun getBindingVariableId(): Int {
        return 1;
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_string_length
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("字符统计")
        binding.button.setOnClickListener {
            if (TextUtils.isEmpty(binding.input.text)) {
                ToastHelper.show("请输入内容")
                return@setOnClickListener
            }
            // Kotlin's String.length counts UTF-16 code units, so each Chinese character counts as
            // 1 but an emoji outside the BMP counts as 2.
            binding.text.text = binding.input.text.toString().length.toString()
        }

    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    companion object {
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val targetFragment = StringLengthFragment()
            targetFragment.arguments = bundle
            fragment.start(targetFragment)
        }
    }
}
