/*
 * Sends user feedback through GeneralPresenter and closes the screen once a response arrives. The
 * click handler requires the feedback text, builds a JSON body with the content, the contact field
 * and the logged-in user's phone, and submits it. The presenter reports back to onResponse through
 * the CommonView interface.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.JsonObject
import app.filetools.SessionState
import app.presenter.GeneralPresenter
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.databinding.FragmentSuggestionBinding
import com.ps.tb.viewmodel.CommonViewModel
import contract.CommonView
import me.yokeyword.fragmentation.SupportFragment

class SuggestionFragment : BaseFragment<FragmentSuggestionBinding, CommonViewModel>(),CommonView {

    var presenter:GeneralPresenter?=null

    override fun loadData() {
    }

    override fun getBindingVariableId(): Int {
        return 1;
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_suggestion
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("反馈建议")
        // Created before the click listener is registered, so the non-null assertion in the
        // listener holds.
        presenter=GeneralPresenter(this);
        binding.button.setOnClickListener {
            if(TextUtils.isEmpty(binding.secondEditText.text)){
                ToastHelper.show("请输入您的反馈内容")
                return@setOnClickListener
            }
            val jsonObject = JsonObject()
            jsonObject.addProperty("content", binding.secondEditText.text.toString())
            // With no user in the session, Gson's addProperty stores JSON null for phone; contact
            // may be an empty string because only content is checked.
            jsonObject.addProperty("phone", SessionState.getUserInfo()?.phone)
            jsonObject.addProperty("contact", binding.firstEditText.text.toString())
            presenter!!.submitRequest(jsonObject);
        }
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    companion object {
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val targetFragment = SuggestionFragment()
            targetFragment.arguments = bundle
            fragment.start(targetFragment)
        }
    }

    /**
     * Every response shows its server message and then pops this screen off the fragment stack.
     */
    override fun onResponse(commonRespBean: CommonRespBean) {
        ToastHelper.showMessage(commonRespBean.retMsg)
        pop()
    }


}
