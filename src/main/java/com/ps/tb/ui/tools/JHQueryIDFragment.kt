/*
 * ID-card lookup screen. Submit checks the length of the trimmed number, puts it together with the
 * key into a sorted TreeMap, and hands that to IdCardPresenter. The presenter answers through
 * showIdCard, which fills three text views or shows an error.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.view.View
import app.presenter.IdCardPresenter
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.JHIDBean
import com.ps.tb.databinding.FragmentIdBinding
import com.ps.tb.viewmodel.CommonViewModel
import contract.IdCardView
import me.yokeyword.fragmentation.SupportFragment
import java.util.TreeMap

/**
 * Looks up the region, sex and birthday an ID-card number stands for.
 */
class JHQueryIDFragment : BaseFragment<FragmentIdBinding, CommonViewModel>(), IdCardView {
    private var presenter: IdCardPresenter? = null

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_id
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar("身份证查询")
        // Created before the submit listener is set, so the !! in that listener always finds it.
        presenter = IdCardPresenter(this)
        binding.submitButton.setOnClickListener {
            val cardNo = binding.searchInput.text.toString().trim()
            // Only the length is checked, 15 or 18 characters, whatever the characters are.
            if (cardNo.length != 15 && cardNo.length != 18) {
                ToastHelper.showInfo("请输入15位或18位身份证号码")
                return@setOnClickListener
            }
            hideKeyboard()
            // TreeMap keeps the parameters sorted by name, so cardno comes before key.
            val params = TreeMap<String, String>()
            params["cardno"] = cardNo
            params["key"] = "YOUR_JUHE_APP_KEY"
            presenter!!.queryIdCard(params)
        }
    }

    override fun showIdCard(result: JHIDBean) {
        val info = result.result
        // A non-200 code or a missing result both show the same error and leave the earlier texts
        // in place.
        if (result.resultcode != "200" || info == null) {
            ToastHelper.showError("身份证号码不正确")
            return
        }
        // The region goes to subtitleText, sex to countText and birthday to titleText. A null
        // field leaves just its label.
        binding.subtitleText.text = "地区：" + (info.area ?: "")
        binding.countText.text = "性别：" + (info.sex ?: "")
        binding.titleText.text = "出生日期：" + (info.birthday ?: "")
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    companion object {
        fun start(from: SupportFragment, bundle: Bundle?) {
            val to = JHQueryIDFragment()
            to.arguments = bundle
            from.start(to)
        }
    }
}
