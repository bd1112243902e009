/*
 * Profile tab that shows the user held in SessionState.userInfo, or a login prompt when that is
 * null, and sends its rows to other screens. loadData creates the presenter, subscribes to the
 * event bus, sets up pull-to-refresh and the click listeners, then draws the current user once.
 * showUser is the only redraw path. It runs on load, when the tab becomes visible again, on a
 * LoginEvent, and after the presenter reports a refreshed profile or a log-off result. Those
 * presenter callbacks also write SessionState and the "user" preference, so the in-memory session
 * and the stored copy change together.
 */
package com.ps.tb.ui

import android.os.Bundle
import android.view.View
import app.filetools.SessionState
import app.presenter.UserProfilePresenter
import app.support.AppContext
import app.support.MaterialHeaderHelper
import app.support.ToastHelper
import com.google.gson.Gson
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.UserInfoBean
import com.ps.tb.databinding.FragmentMineBinding
import com.ps.tb.ui.dialog.LogOffDialog
import com.ps.tb.ui.tools.OrderPayFragment
import com.ps.tb.ui.tools.SuggestionFragment
import com.ps.tb.viewmodel.CommonViewModel
import contract.UserProfileView
import event.LoginEvent
import org.greenrobot.eventbus.Subscribe
import support.EventBus
import util.PreferenceHelper

/**
 * The Mine tab: the logged-in user (avatar, name, phone, coins) or the login entry, pulled to
 * refresh from the server; recharge, feedback, log-off and the agreement and privacy pages. As a
 * tab it starts its screens from the top screen, as the home grid does.
 */
class MineFragment : BaseFragment<FragmentMineBinding, CommonViewModel>(), UserProfileView {

    /**
     * Created in loadData. The refresh listener dereferences it with !!, so loadData must run
     * before any pull.
     */
    var presenter: UserProfilePresenter? = null
    /**
     * Kept so the log-off callback can dismiss the dialog this screen opened. It stays null if
     * log-off was never tapped.
     */
    private var logOffDialog: LogOffDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {
        presenter = UserProfilePresenter(this)
        // Matched by the unregister in onDestroyView. Without this registration, onLogin is never
        // called.
        EventBus.getInstance().register(this)
        MaterialHeaderHelper.styleHeader(binding.refreshHeader)
        // With no session there is nothing to fetch, so the refresh spinner is closed at once.
        // Otherwise the presenter gets the layout itself and is left to end the refresh.
        binding.refreshLayout.setOnRefreshListener {
            if (SessionState.userInfo == null) {
                binding.refreshLayout.finishRefresh(0)
            } else {
                presenter!!.refreshUserInfo(binding.refreshLayout)
            }
        }
        // All six rows share this fragment's onClick, which tells them apart by view identity.
        for (view in listOf(binding.userLayout, binding.rechargeText, binding.suggestionText,
            binding.logOffText, binding.agreementText, binding.privacyText)) {
            view.setOnClickListener(this)
        }
        showUser()
    }

    override fun onDestroyView() {
        // Unregistering before the view is torn down keeps onLogin from writing to a binding that
        // is going away.
        EventBus.getInstance().unregister(this)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Read at click time rather than cached, so a login finished on another screen is taken
        // into account.
        val loggedIn = SessionState.userInfo != null
        when (v) {
            // A tap on the user row does nothing while logged in. Recharge needs a session and
            // otherwise leads to login. Every target screen is started from
            // AppContext.topFragment.
            binding.userLayout -> if (!loggedIn) LoginFragment.start(AppContext.topFragment, null)
            binding.rechargeText ->
                if (loggedIn) OrderPayFragment.start(AppContext.topFragment, null) else LoginFragment.start(AppContext.topFragment, null)
            binding.suggestionText -> SuggestionFragment.start(AppContext.topFragment, null)
            // Log-off is ignored without a session. The dialog is kept in logOffDialog so
            // onUserIdResult can dismiss it.
            binding.logOffText -> if (loggedIn) {
                logOffDialog = LogOffDialog().setFragment(this)
                logOffDialog!!.show(childFragmentManager, null)
            }
            binding.agreementText ->
                openPage("用户协议", "https://app.example/legel/user_agreement/user_agreement.html")
            binding.privacyText ->
                openPage("隐私政策", "https://app.example/legel/user_private_policy/user_private_policy.html")
        }
    }

    /**
     * The title and URL are passed under these two bundle keys exactly, so they must match the
     * names WebFragment reads.
     */
    private fun openPage(title: String, url: String) {
        val bundle = Bundle()
        bundle.putString("key_web_title", title)
        bundle.putString("keyWebUrl", url)
        WebFragment.launcher.start(AppContext.topFragment, bundle)
    }

    /** Shown again (its tab, or the page over it closed): the session may have changed meanwhile. */
    override fun onVisible() {
        super.onVisible()
        showUser()
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        showUser()
    }

    /**
     * With no user, the name shows the login prompt, the phone and coin texts are cleared, and
     * both the info and account rows are hidden. A user with coin 50 gets the balance label
     * followed by 50.
     */
    private fun showUser() {
        val user = SessionState.userInfo
        binding.nameText.text = user?.userName ?: "点击登录"
        binding.phoneText.text = user?.phone
        binding.coinText.text = if (user == null) null else "余额：${user.coin}"
        val shown = if (user == null) View.GONE else View.VISIBLE
        binding.infoLayout.visibility = shown
        binding.accountLayout.visibility = shown
    }

    /** The log-off request's answer: once the server knows the user, the user is cleared here. */
    override fun onUserIdResult(result: CommonRespBean) {
        // Any retCode other than 200 keeps the session and only shows the server's message.
        if (result.retCode != 200) {
            ToastHelper.showError(result.retMsg)
            return
        }
        // The stored copy is overwritten along with the in-memory session, so the saved preference
        // no longer holds the user.
        SessionState.userInfo = null
        PreferenceHelper.getInstance().putString("user", "")
        // Nullable because the result may arrive with no dialog shown. Allowing state loss lets
        // the dismiss go through even after the fragment state was saved.
        logOffDialog?.dismissAllowingStateLoss()
        ToastHelper.show("注销申请已提交")
        showUser()
    }

    override fun onUserInfoRefreshed(userInfoBean: UserInfoBean) {
        // The server's copy replaces the session and is saved as JSON under the same "user" key
        // that log-off overwrites.
        SessionState.userInfo = userInfoBean
        PreferenceHelper.getInstance().putString("user", Gson().toJson(userInfoBean))
        showUser()
    }
}
