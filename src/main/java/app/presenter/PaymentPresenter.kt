/*
 * Runs two payment calls, a prepay request and a pay-result query, each of which reports to the
 * PayCallback view only when the response's retCode equals 200. The caller owns the LoadingDialog:
 * on success it is handed to the view, which must close it, and otherwise the presenter shows
 * retMsg or the failure message, if non-empty, and dismisses it. onDone is empty, so nothing else
 * closes the dialog on the success path.
 */
package app.presenter

import android.text.TextUtils
import network.ApiClient
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.PayRespBean
import com.ps.tb.bean.PayResultBean
import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.ToastHelper
import contract.PayCallback

class PaymentPresenter(view: PayCallback) {

    var view: PayCallback? = view

    fun requestPrepay(params: JsonObject, dialog: LoadingDialog) {
        SubscriptionRegistry.addSubscription2(ApiClient.getInstance().prepay(params),
                object :ResponseSubscriber<PayRespBean>(){
                    override fun onData(model: PayRespBean) {
                        // A null retCode or any value other than 200 takes the else branch, so the
                        // view is not told and the dialog is closed here.
                        if (model.retCode != null
                                && model.retCode == 200){
                            // If view has been set to null, the dialog is neither handed on nor
                            // dismissed and stays open.
                            view?.onPayResponse(model,dialog)
                        }else {
                            if (!TextUtils.isEmpty(model.retMsg)){
                                ToastHelper.showInfo(model.retMsg!!)
                            }
                            dialog.dismiss()
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastHelper.showInfo(msg!!)
                        }
                        dialog.dismiss()
                    }

                    override fun onDone() {

                    }
                }, view as BaseFragment<*, *>)
    }

    fun queryPayResult(params: JsonObject, dialog: LoadingDialog){
        SubscriptionRegistry.addSubscription2(ApiClient.getInstance().queryPayResult(params),
                object :ResponseSubscriber<PayResultBean>(){
                    override fun onData(model: PayResultBean) {
                        if (model.retCode != null
                                && model.retCode == 200){
                            // tradeNo is read back from the request parameters, so params must
                            // carry a string tradeNo. Gson's get returns null for a missing key,
                            // and asString on that null throws.
                            var tradeNo = params.get("tradeNo").asString
                            view?.onPayResult(model,tradeNo,dialog)
                        }else {
                            if (!TextUtils.isEmpty(model.retMsg)){
                                ToastHelper.showInfo(model.retMsg!!)
                            }
                            dialog.dismiss()
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastHelper.showInfo(msg!!)
                        }
                        dialog.dismiss()
                    }

                    override fun onDone() {

                    }
                }, view as BaseFragment<*, *>)
    }
}
