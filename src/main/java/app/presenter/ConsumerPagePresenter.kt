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
import view.ConsumerPageView
import java.util.TreeMap

/**
 * Same flow as the list presenter, sent to the page calls. Each call casts the view to
 * BaseFragment, so the view must be one.
 */
class ConsumerPagePresenter(var view: ConsumerPageView) : ConsumerApi {
    /**
     * The "page" entry is required and must be numeric. Integer.parseInt throws otherwise, and the
     * parsed value tells the view which page the consumers belong to.
     */
    override fun loadConsumerPage(map: TreeMap<String, String>) {
        SubscriptionRegistry.addSubscription2(
            ApiClient.getInstance().api.getConsumerPage(map),
            object : ResponseSubscriber() {
                override fun onFailure(code: Int, errorMsg: String) {
                    ToastHelper.show(errorMsg)
                }

                override fun onDone() {
                    view.onLoadFinished()
                }

                override fun onData(data: Any?) {
                    handleResponse(data as ConsumerRespBean)
                }

                fun handleResponse(model: ConsumerRespBean) {
                    // A null retCode counts as failure. Only 200 reaches showConsumers, and other
                    // codes toast retMsg.
                    if (model.getRetCode() != null && model.getRetCode() == 200) {
                        view.showConsumers(Integer.parseInt(map["page"]),
                            model.getConsumers())
                    } else {
                        ToastHelper.show(model.getRetMsg())
                    }
                }
            }, (view as BaseFragment<*, *>)!!)
    }

    override fun addConsumer(jsonObject: JsonObject) {
        var loadingDialog: LoadingDialog? = null
        // The dialog is up for the whole addPageConsumer request and is dismissed only in onDone.
        loadingDialog = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient.getInstance().api.addPageConsumer(jsonObject),
            object : ResponseSubscriber() {
                override fun onFailure(code: Int, errorMsg: String) {
                    ToastHelper.show(errorMsg)
                }

                override fun onDone() {
                    loadingDialog?.dismiss()
                }

                override fun onData(data: Any?) {
                    handleResponse(data as CommonRespBean)
                }

                fun handleResponse(model: CommonRespBean) {
                    if (model.getRetCode() != null && model.getRetCode() == 200) {
                        view.onConsumerAdded(model)
                    } else {
                        ToastHelper.show(model.getRetMsg())
                    }
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
