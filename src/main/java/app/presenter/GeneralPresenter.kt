/*
 * Sends a JSON body to the common submit endpoint through ApiClient and hands the decoded
 * CommonRespBean to the held CommonView. A loading dialog is shown before the call and dismissed
 * from onFailure or onDone, and the request is registered with SubscriptionRegistry against the
 * view.
 */
package app.presenter

import network.ApiClient
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.tb.bean.CommonRespBean
import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import app.support.ToastHelper
import contract.CommonView

class GeneralPresenter(view: CommonView) {

    var view: CommonView? = view

    fun submitRequest(jsonObject: JsonObject) {
        // The view is cast to BaseFragment both for its fragmentManager here and for registering
        // the subscription, so the view must be a BaseFragment or the cast throws.
        val loadingDialog = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(ApiClient.getInstance().submitCommon(jsonObject),
                object :ResponseSubscriber<CommonRespBean>(){
                    override fun onData(model: CommonRespBean) {
                        view!!.onResponse(model)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        ToastHelper.showWarning(msg)
                        loadingDialog.dismiss()
                    }

                    override fun onDone() {
                        loadingDialog.dismiss()
                    }
                }, view as BaseFragment<*, *>)
    }
}
