/*
 * Handles the result of the receive-side permission request: once every permission is granted it
 * opens ReceiveFileFragment from the given fragment, and on denial it opens system settings or
 * shows a toast.
 */
package com.ps.tb.ui.tools.wifip2p

import app.support.ToastHelper
import permission.PermissionListener
import permission.PermissionRequester

class ReceivePermissionCallback(private val fragment: WifiP2pFragment) : PermissionListener {

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        if (doNotAskAgain) {
            PermissionRequester.openSettings(fragment.context!!, permissions)
        } else {
            ToastHelper.show("请授权后使用")
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant does nothing, leaving the user on the current screen.
        if (allGranted) {
            ReceiveFileFragment.start(fragment, null)
        }
    }
}
