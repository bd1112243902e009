/*
 * Turns a Wi-Fi P2P group removal result into a success or error toast, keeping no state.
 */
package com.ps.tb.ui.tools.wifip2p

import android.net.wifi.p2p.WifiP2pManager
import app.support.ToastHelper

internal class RemoveGroupListener : WifiP2pManager.ActionListener {
    override fun onFailure(reason: Int) {
        ToastHelper.showError("移除失败")
    }

    override fun onSuccess() {
        ToastHelper.showSuccess("移除成功")
    }
}
