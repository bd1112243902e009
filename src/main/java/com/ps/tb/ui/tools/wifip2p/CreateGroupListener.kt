/*
 * Reports a Wi-Fi P2P group creation result to ReceiveFileFragment: success dismisses its loading
 * dialog, and failure asks it to remove the group.
 */
package com.ps.tb.ui.tools.wifip2p

import android.net.wifi.p2p.WifiP2pManager
import app.support.ToastHelper

internal class CreateGroupListener(private val fragment: ReceiveFileFragment) : WifiP2pManager.ActionListener {
    override fun onSuccess() {
        fragment.dismissLoading()
        ToastHelper.showSuccess("群组创建成功,等待接入")
    }

    override fun onFailure(reason: Int) {
        ToastHelper.showError("创建失败")
        fragment.removeGroup()
    }
}
