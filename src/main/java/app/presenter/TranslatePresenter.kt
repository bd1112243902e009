/*
 * Sends the given query map to an external translation endpoint and shows the decoded
 * TranslateBean in the view. The API instance is built for that URL, and the same URL is passed
 * again to translate. A loading dialog is shown first and closed from onFailure or onDone, and the
 * view must be a BaseFragment for both the dialog and the subscription registration.
 */
package app.presenter

import network.ApiClient
import com.ps.base.basic.BaseFragment
import com.ps.tb.bean.TranslateBean
import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import contract.TranslateView

class TranslatePresenter(view: TranslateView) {

    var view: TranslateView? = view

    fun translate(map: Map<String, String>) {
        // The dialog is shown before createApi builds the client, so it is open for the whole
        // request.
        val loadingDialog = LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        SubscriptionRegistry.addSubscription2(ApiClient
                .createApi("https://fanyi-api.baidu.com/api/trans/vip/translate")
                .translate("https://fanyi-api.baidu.com/api/trans/vip/translate",map),
                object :ResponseSubscriber<TranslateBean>(){
                    override fun onData(model: TranslateBean) {
                        view!!.showResult(model)
                    }

                    // Failures show no message; the dialog is closed here and in onDone.
                    override fun onFailure(code: Int, msg: String?) {
                        loadingDialog?.dismiss()
                    }

                    override fun onDone() {
                        loadingDialog?.dismiss()
                    }
                }, view as BaseFragment<*, *>)
    }
}
