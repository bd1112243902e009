/*
 * Runs two remote queries, each behind a loading dialog. Each method builds an API for its
 * endpoint with createApi, passes the caller's sorted parameter map unchanged, and registers the
 * call with SubscriptionRegistry against the view's fragment, so the view must be a BaseFragment.
 * Responses reach the view without any retCode check. Failures only close the dialog, with no
 * message.
 */
package app.presenter

import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.JHCPBean
import com.ps.tb.bean.JHCPListBean
import network.ApiClient
import contract.LotteryView
import java.util.TreeMap

/**
 * 彩票
 */

class LotteryPresenter(var view: LotteryView) {
    /**
     * The endpoint address is passed both to createApi and to queryLottery, and the TreeMap is
     * forwarded as is.
     */
    fun queryLottery(map: TreeMap<String, String>) {
        val loadingDialog: LoadingDialog? =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient
                .createApi("https://apis.juhe.cn/lottery/query")
                .queryLottery("https://apis.juhe.cn/lottery/query", map),
            object : ResponseSubscriber<JHCPBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    loadingDialog?.dismiss()
                }

                override fun onDone() {
                    loadingDialog?.dismiss()
                }

                override fun onData(data: JHCPBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: JHCPBean) {
                    // showResult receives the bean as parsed, whatever status it carries.
                    view.showResult(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }

    /**
     * This mirrors queryLottery, with its own endpoint and JHCPListBean as the response type.
     */
    fun queryLotteryTypes(map: TreeMap<String, String>) {
        val loadingDialog: LoadingDialog? =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(
            ApiClient
                .createApi("https://apis.juhe.cn/lottery/types")
                .queryLotteryTypes("https://apis.juhe.cn/lottery/types", map),
            object : ResponseSubscriber<JHCPListBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    loadingDialog?.dismiss()
                }

                override fun onDone() {
                    loadingDialog?.dismiss()
                }

                override fun onData(data: JHCPListBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: JHCPListBean) {
                    // Likewise, showLotteryList gets the bean unchecked.
                    view.showLotteryList(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
