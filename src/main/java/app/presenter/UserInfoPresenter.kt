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
import view.UserInfoView

class UserInfoPresenter(var view: UserInfoView) {
    /**
     * This uses HttpConfig.bindSubscription rather than SubscriptionRegistry. The dialog is
     * non-null here, so dismiss needs no null check.
     */
    fun loadUserInfo(jsonObject: JsonObject) {
        val loadingDialog: LoadingDialog =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        HttpConfig.bindSubscription(ApiClient.getInstance().api.getUserInfo(jsonObject),
            object : ResponseSubscriber() {
                // Failure only toasts, and the dialog is closed in onDone.
                override fun onFailure(code: Int, errorMsg: String) {
                    ToastHelper.show(errorMsg)
                }

                override fun onDone() {
                    loadingDialog.dismiss()
                }

                override fun onData(data: Any?) {
                    handleResponse(data as UserInfoBean)
                }

                // The bean is passed on without any retCode check.
                fun handleResponse(model: UserInfoBean) {
                    view.showUserInfo(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }

    /**
     * Same binding as loadUserInfo, and the whole JSON object is sent to updateUserInfo.
     */
    fun updateUserInfo(jsonObject: JsonObject) {
        val loadingDialog: LoadingDialog =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        HttpConfig.bindSubscription(ApiClient.getInstance().api.updateUserInfo(jsonObject),
            object : ResponseSubscriber() {
                // Unlike loadUserInfo, the dialog is dismissed on failure as well as in onDone.
                override fun onFailure(code: Int, errorMsg: String) {
                    ToastHelper.show(errorMsg)
                    loadingDialog.dismiss()
                }

                override fun onDone() {
                    loadingDialog.dismiss()
                }

                override fun onData(data: Any?) {
                    handleResponse(data as CommonRespBean)
                }

                // The view receives the response without a retCode check.
                fun handleResponse(model: CommonRespBean) {
                    view.onUserInfoUpdated(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
