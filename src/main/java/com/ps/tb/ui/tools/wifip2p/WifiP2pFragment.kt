/*
 * Sets up a file-transfer screen and turns clicks into a two-stage permission flow. The inherited
 * checkPermissions gets a permission set and a callback. Only when that callback reports "ok" is
 * the same set requested again through PermissionRequester. Its listener,
 * ReceivePermissionCallback or SendPermissionCallback, opens the receive or send screen once all
 * permissions are granted.
 */
package com.ps.tb.ui.tools.wifip2p

import android.Manifest
import android.os.Bundle
import android.view.View
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentWifiP2pBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.support.AppContext
import callback.ResultCallback
import permission.PermissionRequester

class WifiP2pFragment : BaseFragment<FragmentWifiP2pBinding, CommonViewModel>() {

    companion object

    override val bindingVariableId: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fragment_wifi_p2p

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The receive path joins getImagePermissions() and fine location into a new array with
            // +. That same set is checked first and then requested.
            R.id.R4 -> checkPermissions(getImagePermissions() + Manifest.permission.ACCESS_FINE_LOCATION, object : ResultCallback {
                override fun onResult(result: String) {
                    if (result == "ok") {
                        PermissionRequester.with(AppContext.getActivity()!!)
                            .permissions(getImagePermissions() + Manifest.permission.ACCESS_FINE_LOCATION)
                            .request(ReceivePermissionCallback(this@WifiP2pFragment))
                    }
                }
            })
            // The send path asks for fine location and MANAGE_EXTERNAL_STORAGE, which are passed
            // as varargs to the requester once the check reports "ok".
            R.id.e5 -> checkPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                object : ResultCallback {
                    override fun onResult(result: String) {
                        if (result == "ok") {
                            PermissionRequester.with(AppContext.getActivity()!!)
                                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                .request(SendPermissionCallback(this@WifiP2pFragment))
                        }
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("局域网文件传输")

        // Both text views send their clicks to onClick, which dispatches on the view id.
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
    }

    override fun loadData() {

    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }
}
