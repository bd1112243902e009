/*
 * Loads pages of consumers into a list view and submits new consumers. Each method hands one
 * ApiClient call and an anonymous ResponseSubscriber to SubscriptionRegistry, tied to the view's
 * fragment. onData passes the response to handleResponse, which accepts it only when retCode is
 * exactly 200 and otherwise toasts retMsg. onFailure toasts the error text. Both methods cast the
 * view to BaseFragment, so the view must be one, and addConsumer also uses its fragmentManager to
 * show the dialog.
 */
package app.presenter

import api.ConsumerListApi
import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import app.support.ToastHelper
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.ConsumerRespBean
import network.ApiClient
import contract.ConsumerListView

class ConsumerListPresenter(var view: ConsumerListView) : ConsumerListApi {
    /**
     * The map is sent with getConsumerList and must also hold a "page" entry with a decimal
     * integer, because handleResponse parses it again to tell the view which page came back:
     * "page" = "3" gives onDataLoaded(3, consumers). If the entry is missing or not numeric,
     * Integer.parseInt throws.
     */
    override fun loadConsumers(map: Map<String, String>) {
        SubscriptionRegistry.addSubscription2(
            ApiClient.getInstance().getConsumerList(map),
            object : ResponseSubscriber<ConsumerRespBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastHelper.show(errorMsg)
                }

                override fun onDone() {
                    // The refresh state is reset only in onDone; onFailure just shows the error
                    // text.
                    view.resetRefreshState()
                }

                override fun onData(data: ConsumerRespBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: ConsumerRespBean) {
                    if (model.retCode != null && model.retCode == 200) {
                        view.onDataLoaded(Integer.parseInt(map["page"]),
                            model.consumers)
                    } else {
                        ToastHelper.show(model.retMsg)
                    }
                }
            }, (view as BaseFragment<*, *>)!!)
    }

    override fun addConsumer(jsonObject: JsonObject) {
        // The dialog is shown before subscribing so it covers the whole request. onDone dismisses
        // it, and onFailure dismisses it as well and shows a toast.
        var loadingDialog: LoadingDialog? = null
        loadingDialog = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient.getInstance().addConsumer(jsonObject),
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
                    // A null retCode fails the first test, so it is toasted like any code other
                    // than 200.
                    if (model.retCode != null && model.retCode == 200) {
                        view.onRequestFailed(model)
                    } else {
                        ToastHelper.show(model.retMsg)
                    }
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
