/*
 * Phone-number lookup screen. The button trims the entry, rejects it when empty, and sends it with
 * the key to PhonePresenter in a TreeMap. The reply comes back through showPhoneInfo, which fills
 * four lines: the number, province and city, carrier, and area code with postcode.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.presenter.PhonePresenter
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.JHPhoneBean
import com.ps.tb.databinding.FragmentPhoneBinding
import com.ps.tb.viewmodel.CommonViewModel
import contract.PhoneQueryView
import me.yokeyword.fragmentation.SupportFragment
import java.util.TreeMap

/**
 * Looks up where a phone number is registered and by which carrier.
 */
class JHQueryPhoneFragment : BaseFragment<FragmentPhoneBinding, CommonViewModel>(), PhoneQueryView {
    private var presenter: PhonePresenter? = null

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar("手机号码归属地")
        presenter = PhonePresenter(this)
        binding.button.setOnClickListener {
            val phone = binding.clearEditText.text.toString().trim()
            // Only emptiness is checked here. Length and digits are not checked on this screen.
            if (TextUtils.isEmpty(phone)) {
                ToastHelper.showInfo("请输入手机号码")
                return@setOnClickListener
            }
            hideKeyboard()
            val params = TreeMap<String, String>()
            params["phone"] = phone
            params["key"] = "YOUR_JUHE_APP_KEY"
            presenter!!.queryPhone(params)
        }
    }

    override fun showPhoneInfo(result: JHPhoneBean) {
        val info = result.result
        // On a non-200 code or a missing result, the server's reason text is shown and the earlier
        // lines stay.
        if (result.resultcode != "200" || info == null) {
            ToastHelper.showError(result.reason)
            return
        }
        // The number is read again from the input, not from the reply, so any edit made after
        // sending is what appears.
        binding.textView1.text = "号码：" + binding.clearEditText.text.toString().trim()
        // Province and city are joined with no separator, and a null part is dropped.
        binding.textView2.text = "归属地：" + (info.province ?: "") + (info.city ?: "")
        binding.textView3.text = "运营商：" + (info.company ?: "")
        binding.textView4.text = "区号：" + (info.areacode ?: "") + "  邮编：" + (info.zip ?: "")
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    /**
     * Because the companion is named LAUNCHER, Java callers write
     * JHQueryPhoneFragment.LAUNCHER.start, while Kotlin callers can still write
     * JHQueryPhoneFragment.start.
     */
    companion object LAUNCHER {
        fun start(from: SupportFragment, bundle: Bundle?) {
            val to = JHQueryPhoneFragment()
            to.arguments = bundle
            from.start(to)
        }
    }
}
