/*
 * Sends one remote query built from the caller's parameters and passes the returned JHPhoneBean to
 * showPhoneInfo. A loading dialog stays up until the call ends. The call is built with createApi
 * for its endpoint and registered with SubscriptionRegistry against the view's fragment, so the
 * view must be a BaseFragment.
 */
package app.presenter

import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.JHPhoneBean
import network.ApiClient
import contract.PhoneQueryView
import java.util.TreeMap

/**
 * 手机
 */

class PhonePresenter(var view: PhoneQueryView) {
    fun queryPhone(map: TreeMap<String, String>) {
        val loadingDialog: LoadingDialog? =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient
                .createApi("https://apis.juhe.cn/mobile/get")
                .queryPhone("https://apis.juhe.cn/mobile/get", map),
            object : ResponseSubscriber<JHPhoneBean>() {
                // A failed query shows nothing to the user; only the dialog closes.
                override fun onFailure(code: Int, errorMsg: String?) {
                    loadingDialog?.dismiss()
                }

                override fun onDone() {
                    loadingDialog?.dismiss()
                }

                override fun onData(data: JHPhoneBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: JHPhoneBean) {
                    view.showPhoneInfo(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
