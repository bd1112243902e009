/*
 * Runs two remote queries, a rate query and a list query, and hands each parsed bean straight to
 * the view. Each method shows a loading dialog and builds an API instance for its endpoint with
 * createApi. It then registers the call and an anonymous ResponseSubscriber with
 * SubscriptionRegistry against the view's fragment, so the view must be a BaseFragment. There is
 * no retCode check and no toast: data reaches the view as received, and a failure only closes the
 * dialog.
 */
package app.presenter

import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.JHHLBean
import com.ps.tb.bean.JHHLListBean
import network.ApiClient
import contract.ExchangeView
import java.util.TreeMap

/**
 * 汇率
 */

class ExchangePresenter(var view: ExchangeView) {
    /**
     * The TreeMap keeps its parameters sorted by key and is passed unchanged to queryExchangeRate.
     * The endpoint address goes both to createApi and again to the call itself.
     */
    fun queryExchangeRate(map: TreeMap<String, String>) {
        val loadingDialog: LoadingDialog? = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient
                .createApi("https://op.juhe.cn/onebox/exchange/currency")
                .queryExchangeRate("https://op.juhe.cn/onebox/exchange/currency", map),
            object : ResponseSubscriber<JHHLBean>() {
                // No message is shown here, so a failed query only removes the dialog.
                override fun onFailure(code: Int, errorMsg: String?) {
                    loadingDialog?.dismiss()
                }

                override fun onDone() {
                    loadingDialog?.dismiss()
                }

                override fun onData(data: JHHLBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: JHHLBean) {
                    view.showExchangeRate(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }

    /**
     * This follows queryExchangeRate step for step, with its own endpoint and JHHLListBean as the
     * response type.
     */
    fun queryExchangeList(map: TreeMap<String, String>) {
        val loadingDialog: LoadingDialog? = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient
                .createApi("https://op.juhe.cn/onebox/exchange/list")
                .queryExchangeList("https://op.juhe.cn/onebox/exchange/list", map),
            object : ResponseSubscriber<JHHLListBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    loadingDialog?.dismiss()
                }

                override fun onDone() {
                    loadingDialog?.dismiss()
                }

                override fun onData(data: JHHLListBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: JHHLListBean) {
                    view.showExchangeList(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
