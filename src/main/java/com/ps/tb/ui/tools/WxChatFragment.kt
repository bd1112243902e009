package com.ps.tb.ui.tools

import adapter.ChatAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.Message
import com.ps.tb.databinding.FragmentWxChatBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * WeChat chat mock-up: the typed text goes into the conversation as my message (发送) or as the
 * friend's (对方发).
 */
class WxChatFragment : BaseFragment<FragmentWxChatBinding, CommonViewModel>() {
    /**
     * The adapter shows this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val messages = ArrayList<Message>()

    override fun getLayoutId(): Int = R.layout.fragment_wx_chat
    override fun getBindingVariableId(): Int = 1
    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ChatAdapter(requireContext(), messages)
        binding.e2.adapter = adapter
        binding.i1.setOnClickListener { pop() }
        // button16 sends as me (true); button15 sends as the friend (false).
        binding.button16.setOnClickListener { send(adapter, true) }
        binding.button15.setOnClickListener { send(adapter, false) }
    }

    private fun send(adapter: ChatAdapter, isSender: Boolean) {
        val text = binding.editText12.text.toString()
        // Only empty text is refused; text of spaces alone is still sent.
        if (TextUtils.isEmpty(text)) {
            ToastHelper.showWarning("请输入消息")
            return
        }
        messages.add(Message("text", isSender, text))
        adapter.notifyDataSetChanged()
        // Cleared only after the message was added.
        binding.editText12.setText("")
    }

    companion object {
        fun start(from: SupportFragment, bundle: Bundle?) {
            val f = WxChatFragment()
            f.arguments = bundle
            from.start(f)
        }
    }
}
