/*
 * Loads consumer pages into a paged view and adds consumers through addPageConsumer. Each method
 * pairs one ApiClient call with an anonymous ResponseSubscriber and registers both with
 * SubscriptionRegistry against the view's fragment. handleResponse decides success from retCode.
 * Transport failures toast the error text from onFailure. The view must be a BaseFragment, since
 * each method casts it to reach the fragment and its fragmentManager.
 */
package app.presenter

import api.ConsumerApi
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
import contract.ConsumerPageView

class ConsumerPagePresenter(var view: ConsumerPageView) : ConsumerApi {
    /**
     * The map is sent with getConsumerPage and is also the page source. On success its "page"
     * value, such as "2", is parsed and passed to onDataLoaded with the returned consumers, so it
     * must be present and numeric or Integer.parseInt throws.
     */
    override fun loadConsumerPage(map: Map<String, String>) {
        SubscriptionRegistry.addSubscription2(
            ApiClient.getInstance().getConsumerPage(map),
            object : ResponseSubscriber<ConsumerRespBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastHelper.show(errorMsg)
                }

                override fun onDone() {
                    // onRefreshFinished is called from onDone only; onFailure does not call it.
                    view.onRefreshFinished()
                }

                override fun onData(data: ConsumerRespBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: ConsumerRespBean) {
                    // A null retCode counts as failure. Only 200 reaches onDataLoaded, and other
                    // codes toast retMsg.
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
        var loadingDialog: LoadingDialog? = null
        // The dialog is up for the whole addPageConsumer request and is dismissed in onDone or onFailure.
        loadingDialog = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient.getInstance().addPageConsumer(jsonObject),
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
                    // This is the same 200 test as in loadConsumerPage. Only then does
                    // onRequestResult get the response, so the view never sees rejected adds.
                    if (model.retCode != null && model.retCode == 200) {
                        view.onRequestResult(model)
                    } else {
                        ToastHelper.show(model.retMsg)
                    }
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
