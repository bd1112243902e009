/*
 * Domain-to-address lookup screen. On confirm it trims the typed name and resolves it on
 * AppContext.executor with InetAddress.getAllByName. It then posts either the addresses, one per
 * line, or a failure message to the hint text on the UI thread.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.support.AppContext
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentIpBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import java.net.InetAddress

/**
 * Resolves a domain name to its IP addresses with the system resolver.
 */
class IpFragment : BaseFragment<FragmentIpBinding, CommonViewModel>() {

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ip
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar("域名转IP")
        binding.confirmButton.setOnClickListener {
            val domain = binding.phoneInput.text.toString().trim()
            // An empty or all-space entry stops here with a prompt, and no lookup runs.
            if (TextUtils.isEmpty(domain)) {
                ToastHelper.showInfo("请输入域名")
                return@setOnClickListener
            }
            hideKeyboard()
            // The lookup blocks, so it runs off the main thread.
            AppContext.executor.execute {
                // Any exception, such as an unknown host, becomes the failure text followed by the
                // domain.
                val result = try {
                    // The addresses appear in the order the resolver returns them. A null
                    // hostAddress becomes an empty line.
                    InetAddress.getAllByName(domain).joinToString("\n") { it.hostAddress ?: "" }
                } catch (e: Exception) {
                    "解析失败：$domain"
                }
                // activity is null if the screen went away during the lookup, and then the result
                // is dropped.
                activity?.runOnUiThread { binding.hintText.text = result }
            }
        }
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    companion object {
        fun start(from: SupportFragment, bundle: Bundle?) {
            val to = IpFragment()
            to.arguments = bundle
            from.start(to)
        }
    }
}
