/*
 * Sends a single remote query built from the caller's parameters and passes the returned JHIDBean
 * to the view's showIdCard. A loading dialog stays up while the call runs. The call is built
 * through createApi for its endpoint and registered with SubscriptionRegistry against the view's
 * fragment, so the view must be a BaseFragment.
 */
package app.presenter

import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.JHIDBean
import network.ApiClient
import contract.IdCardView
import java.util.TreeMap

/**
 * 身份证
 */

class IdCardPresenter(var view: IdCardView) {
    fun queryIdCard(map: TreeMap<String, String>) {
        val loadingDialog: LoadingDialog? =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient.createApi("https://apis.juhe.cn/idcard/index").queryIdCard("https://apis.juhe.cn/idcard/index", map),
            object : ResponseSubscriber<JHIDBean>() {
                // A failure shows no message; the dialog is simply closed.
                override fun onFailure(code: Int, errorMsg: String?) {
                    loadingDialog?.dismiss()
                }

                override fun onDone() {
                    loadingDialog?.dismiss()
                }

                override fun onData(data: JHIDBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: JHIDBean) {
                    view.showIdCard(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
