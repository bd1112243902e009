/*
 * Sends an edited consumer to updateConsumer while a loading dialog blocks the screen, and reports
 * the outcome to the view. The request and its anonymous ResponseSubscriber are registered with
 * SubscriptionRegistry against the view's fragment, so the view must be a BaseFragment.
 */
package app.presenter

import api.ConsumerUpdateApi
import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import app.support.ToastHelper
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.CommonRespBean
import network.ApiClient
import contract.ConsumerUpdateView

class ConsumerUpdatePresenter(var view: ConsumerUpdateView) : ConsumerUpdateApi {
    /**
     * A blocking dialog is shown first, then the whole JSON object goes to updateConsumer. onDone
     * and onFailure dismiss the dialog.
     */
    override fun submitConsumer(jsonObject: JsonObject) {
        var loadingDialog: LoadingDialog? = null
        loadingDialog = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient.getInstance().updateConsumer(jsonObject),
            object : ResponseSubscriber<CommonRespBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    loadingDialog?.dismiss()
                    ToastHelper.show(errorMsg)
                }

                override fun onDone() {
                    loadingDialog?.dismiss()
                }

                override fun onData(data: CommonRespBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: CommonRespBean) {
                    // A null retCode fails the first test, so only an exact 200 reaches onResult.
                    // Any other code, such as 500, is shown to the user as retMsg and the view is
                    // not told.
                    if (model.retCode != null && model.retCode == 200) {
                        view.onResult(model)
                    } else {
                        ToastHelper.show(model.retMsg)
                    }
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
