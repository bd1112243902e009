/*
 * Fetches user info for login and sends user info updates, each behind a loading dialog. This
 * presenter registers its calls through HttpConfig.bindSubscription, still passing the view's
 * fragment, so the view must be a BaseFragment. The dialog is typed non-null and dismissed
 * directly, without a null check. Neither handler checks a retCode, and failures toast the error
 * text.
 */
package app.presenter

import app.network.ResponseSubscriber
import app.support.LoadingDialogs
import app.support.ToastHelper
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.UserInfoBean
import network.HttpConfig
import network.ApiClient
import contract.UserInfoView

class UserInfoPresenter(var view: UserInfoView) {
    /**
     * The JSON object is sent unchanged to getUserInfo, and the resulting UserInfoBean goes to
     * onLoginSuccess.
     */
    fun loadUserInfo(jsonObject: JsonObject) {
        val loadingDialog: LoadingDialog =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        HttpConfig.bindSubscription(ApiClient.getInstance().getUserInfo(jsonObject),
            object : ResponseSubscriber<UserInfoBean>() {
                // A failed request does not complete, so the dialog is closed here too.
                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastHelper.show(errorMsg)
                    loadingDialog.dismiss()
                }

                override fun onDone() {
                    loadingDialog.dismiss()
                }

                // The login screen closes on success, which ends this subscription before onDone.
                override fun onData(data: UserInfoBean) {
                    loadingDialog.dismiss()
                    handleResponse(data)
                }

                fun handleResponse(model: UserInfoBean) {
                    view.onLoginSuccess(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }

    fun updateUserInfo(jsonObject: JsonObject) {
        val loadingDialog: LoadingDialog =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        HttpConfig.bindSubscription(ApiClient.getInstance().updateUserInfo(jsonObject),
            object : ResponseSubscriber<CommonRespBean>() {
                // As in loadUserInfo, the dialog is dismissed on failure as well as in onDone.
                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastHelper.show(errorMsg)
                    loadingDialog.dismiss()
                }

                override fun onDone() {
                    loadingDialog.dismiss()
                }

                // Unlike loadUserInfo, onData does not touch the dialog here; only onFailure and
                // onDone close it.
                override fun onData(data: CommonRespBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: CommonRespBean) {
                    // onSendSmsResult receives every CommonRespBean that arrives, whatever its
                    // retCode.
                    view.onSendSmsResult(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
