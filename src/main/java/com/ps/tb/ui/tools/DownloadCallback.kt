/*
 * Handles the video lookup response started from DyFragment. On success it stores the first
 * playable URL and shows the open button, and it closes the loading dialog on failure or when the
 * request is done.
 */
package com.ps.tb.ui.tools

import android.view.View
import app.support.ToastHelper
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.DyRespBean
import app.network.ResponseSubscriber

class DownloadCallback(
    private val fragment: DyFragment,
    private val dialog: LoadingDialog
) : ResponseSubscriber<DyRespBean>() {

    override fun onFailure(code: Int, msg: String?) {
        ToastHelper.showMessage(msg)
        dialog.dismiss()
    }

    override fun onDone() {
        dialog.dismiss()
    }

    override fun onData(data: DyRespBean) {
        if (data.code == 200) {
            // Only the first bit rate entry is read, and only the first address in its list is
            // kept.
            val list = data.data.video.bit_rate.first().play_addr.url_list
            if (list.isNotEmpty()) {
                fragment.binding.btnDownLoad.visibility = View.VISIBLE
                fragment.videoUrl = list.first()
            }
        } else {
            ToastHelper.showMessage("获取失败")
        }
    }
}
