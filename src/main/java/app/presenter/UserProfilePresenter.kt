/*
 * Queries a user by phone number behind a loading dialog, and refreshes the current user's info
 * under a SmartRefreshLayout. Both calls are registered with SubscriptionRegistry against the
 * view's fragment, so the view must be a BaseFragment. Neither method checks a retCode before
 * passing the bean to the view.
 */
package app.presenter

import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.support.LoadingDialogs
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.UserInfoBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import network.ApiClient
import contract.UserProfileView
import java.util.TreeMap

class UserProfilePresenter(var view: UserProfileView) {
    fun loadUserByPhone(phone: String) {
        val loadingDialog: LoadingDialog =
            LoadingDialogs.show((view as BaseFragment<*, *>).fragmentManager)
        // The phone string is sent as the value of the "userId" key, and nothing else goes in the
        // map.
        val map = TreeMap<String, String>()
        map["userId"] = phone
        SubscriptionRegistry.addSubscription2(ApiClient.getInstance().queryUserById(map),
            object : ResponseSubscriber<CommonRespBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    // Errors go through showError, not show. The dialog is dismissed here too,
                    // as onDone does not follow an error.
                    loadingDialog.dismiss()
                    ToastHelper.showError(errorMsg)
                }

                override fun onDone() {
                    loadingDialog.dismiss()
                }

                override fun onData(data: CommonRespBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: CommonRespBean) {
                    // onUserIdResult receives the CommonRespBean unchecked.
                    view.onUserIdResult(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }

    /**
     * No loading dialog is shown, because the refresh layout covers the wait. finishRefresh(0) runs on both
     * failure and done.
     */
    fun refreshUserInfo(smartRefreshLayout: SmartRefreshLayout) {
        SubscriptionRegistry.addSubscription2(ApiClient.getInstance().getCurrentUserInfo(),
            object : ResponseSubscriber<UserInfoBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastHelper.showError(errorMsg)
                    // The 0 argument is the delay in milliseconds, so the refresh indicator stops
                    // at once.
                    smartRefreshLayout.finishRefresh(0)
                }

                override fun onDone() {
                    smartRefreshLayout.finishRefresh(0)
                }

                override fun onData(data: UserInfoBean) {
                    handleResponse(data)
                }

                fun handleResponse(model: UserInfoBean) {
                    // The refreshed UserInfoBean is passed straight to the view.
                    view.onUserInfoRefreshed(model)
                }
            }, (view as BaseFragment<*, *>)!!)
    }
}
