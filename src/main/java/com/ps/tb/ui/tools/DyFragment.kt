/*
 * Fetches a playable video address for a link typed by the user and lets the user open it. The
 * request button sends the text as the url parameter through ApiClient while a loading dialog
 * shows. DownloadCallback then fills videoUrl and shows the open button on success. The open
 * button hands videoUrl to whichever app can view it.
 */
package com.ps.tb.ui.tools

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.support.LoadingDialogs
import app.support.ToastHelper
import app.network.SubscriptionRegistry
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentDyBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import network.ApiClient
import java.util.TreeMap

class DyFragment : BaseFragment<FragmentDyBinding, CommonViewModel>() {

    /**
     * Null until a lookup succeeds; written by DownloadCallback.
     */
    var videoUrl: String? = null
    override fun loadData() {

    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("抖音无水印视频下载")
        val fragment = this
        binding.btnDownLoad.setOnClickListener { onOpenClick(fragment, it) }
        binding.secondButton.setOnClickListener { onDownloadClick(fragment, it) }
    }

    override fun getStatusBarColor(): Int {
        return com.ps.base.R.color.status_bar_color
    }

    override fun createViewModel(): CommonViewModel = CommonViewModel()

    companion object {

        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val targetFragment = DyFragment()
            targetFragment.arguments = bundle
            fragment.start(targetFragment)
        }

        private fun onOpenClick(fragment: DyFragment, v: View) {
            // A parse error is shown as a toast and nothing is launched.
            val uri = try {
                Uri.parse(fragment.videoUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showToast(e.message)
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets the viewing app start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.startActivity(intent)
        }

        private fun onDownloadClick(fragment: DyFragment, v: View) {
            if (TextUtils.isEmpty(fragment.binding.editText.text)) {
                ToastHelper.showToast("请输入抖音视频链接、分享链接、分享文本")
                return
            }
            // Hidden before each request so the open button reappears only when this lookup yields
            // a URL.
            fragment.binding.btnDownLoad.visibility = View.GONE
            val remoteParams = TreeMap<String, String>().apply {
                put("url", fragment.binding.editText.text.toString())
            }
            val dialog = LoadingDialogs.show(fragment.requireFragmentManager())
            // The loading dialog is handed to DownloadCallback, which dismisses it on failure or
            // completion.
            SubscriptionRegistry.addSubscription2(
                ApiClient.getInstance().request(
                    "https://douyin.wtf/api/hybrid/video_data",
                    remoteParams
                ),
                DownloadCallback(fragment, dialog),
                fragment
            )
        }
    }
}
