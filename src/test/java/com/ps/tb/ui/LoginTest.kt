/*
 * Runs the SMS login flow end to end against StandInServer. setUp starts the server and clears the
 * session user and login flag, then registers AppRouter with RouterLocator. openMine reaches home
 * and taps the second tab. logIn requests a code, waits for the countdown, enters the code the
 * server issued for that phone, ticks the agreement, submits and waits until MainFragment is on
 * top again. Tests then read the Mine tab's bindings, the user saved in PreferenceHelper and
 * SessionState to check login, log-off, a rejected token and local input checks.
 */
package com.ps.tb.ui

import android.view.View
import app.filetools.SessionState
import app.support.AppContext
import com.google.gson.Gson
import com.ps.base.dialog.FaceConfirmDialog
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.bean.UserInfoBean
import com.ps.tb.router.AppRouter
import com.ps.tb.ui.tools.awaitAnswer
import com.ps.tb.ui.dialog.LogOffDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import routing.RouterLocator
import server.StandInServer
import testsupport.AppRun
import testsupport.ScreenHost
import util.PreferenceHelper

/** Login by SMS code through the server stand-in, the Mine tab that shows the user, log-off and the 401 route. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        StandInServer.start()
        SessionState.userInfo = null
        SessionState.isLoggedIn = false
        RouterLocator.register(AppRouter())
    }

    private fun top() = AppContext.activity!!.topFragment()

    private fun loadingDialogs() = AppContext.activity!!.supportFragmentManager.fragments.count { it is LoadingDialog }

    /** The Mine tab of the home page, as a user opens it. */
    private fun openMine(): MineFragment {
        val activity = AppRun.toHome()
        activity.findViewById<View>(R.id.s2)!!.performClick()
        ScreenHost.idle()
        // Index 1 of MainFragment's fragments is the page the tapped tab shows.
        return (activity.topFragment() as MainFragment).fragments[1] as MineFragment
    }

    private fun logIn(mine: MineFragment, phone: String) {
        mine.binding.userLayout.performClick()
        ScreenHost.idle()
        val login = top() as LoginFragment
        // As the bindings stand, passwordInput takes the phone number and phoneInput takes the
        // code.
        login.binding.passwordInput.setText(phone)
        login.binding.codeTimerText.performClick()
        // The code is read from the server only after the countdown is running, so the request for
        // it has been made first.
        awaitAnswer { login.binding.codeTimerText.isRunning }
        login.binding.phoneInput.setText(StandInServer.smsCode(phone))
        login.binding.agreementCheckBox.isChecked = true
        login.binding.subtitleText.performClick()
        // Submitting leaves the login screen; waiting for MainFragment on top is what marks the
        // login as done.
        awaitAnswer { top() is MainFragment }
    }

    @Test
    fun aCodeTheServerIssuedLogsInAndTheMineTabShowsTheUser() {
        val mine = openMine()
        assertEquals("点击登录", mine.binding.nameText.text.toString())
        logIn(mine, "13800000001")
        assertEquals("用户0001", mine.binding.nameText.text.toString())
        assertEquals("13800000001", mine.binding.phoneText.text.toString())
        // The user is saved as JSON under the "user" key; its token must match the session's
        // token.
        val kept = Gson().fromJson(PreferenceHelper.getInstance().getString("user"), UserInfoBean::class.java)
        assertEquals(SessionState.userInfo!!.token, kept.token)
        // No loading dialog may be left open once the login has finished.
        assertEquals(0, loadingDialogs())

        mine.binding.agreementText.performClick()
        ScreenHost.idle()
        assertEquals("用户协议", (top() as WebFragment).requireArguments().getString("key_web_title"))
    }

    @Test
    fun logOffClearsTheUser() {
        val mine = openMine()
        logIn(mine, "13800000002")
        mine.binding.logOffText.performClick()
        ScreenHost.idle()
        // single() fails if the tap opened no sheet or more than one.
        val sheet = mine.childFragmentManager.fragments.filterIsInstance<LogOffDialog>().single()
        sheet.requireView().findViewById<View>(R.id.p4)!!.performClick()
        ScreenHost.idle()
        val confirm = mine.childFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().single()
        confirm.requireView().findViewById<View>(R.id.l)!!.performClick()
        // Both conditions are polled, since log-off only counts as done once the user is cleared
        // and the loading dialog has closed.
        awaitAnswer { SessionState.userInfo == null && loadingDialogs() == 0 }
        assertNull(SessionState.userInfo)
        // After log-off the saved user reads back as an empty string.
        assertEquals("", PreferenceHelper.getInstance().getString("user"))
        assertEquals("点击登录", mine.binding.nameText.text.toString())
        assertEquals(View.GONE, mine.binding.accountLayout.visibility)
    }

    @Test
    fun a401OpensTheLoginScreenOnceAndTheMineTabThenShowsNoUser() {
        val mine = openMine()
        logIn(mine, "13800000003")
        // Replaces the session user with one whose token is "expired", so the refresh below gets
        // the 401 named in the test.
        SessionState.userInfo = UserInfoBean("用户0003", "13800000003", "expired", "13800000003", 0f, "0")
        mine.presenter!!.refreshUserInfo(mine.binding.refreshLayout)
        // Two refreshes produce two rejected answers; the count below requires them to open only
        // one login screen.
        mine.presenter!!.refreshUserInfo(mine.binding.refreshLayout)
        awaitAnswer { top() is LoginFragment }
        // The sleep and idle give the second answer time to arrive, and any second navigation time
        // to land, before counting.
        Thread.sleep(200)
        ScreenHost.idle()
        assertEquals(1, AppContext.activity!!.supportFragmentManager.fragments.count { it is LoginFragment })
        assertNull(SessionState.userInfo)
        // Backing out of the login screen returns to the Mine tab, which must then show the
        // logged-out state.
        AppContext.activity!!.onBackPressed()
        ScreenHost.idle()
        assertEquals("点击登录", mine.binding.nameText.text.toString())
        assertEquals(View.GONE, mine.binding.accountLayout.visibility)
    }

    @Test
    fun aWrongNumberOrCodeIsRefusedWithItsMessage() {
        // The toasts below show the order of the local checks: phone number first, then code, then
        // agreement. Each failing check stops the submit.
        val login = ScreenHost.open<LoginFragment> { LoginFragment.start(it, null) }
        login.binding.codeTimerText.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        login.binding.passwordInput.setText("13800000004")
        login.binding.subtitleText.performClick()
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast())
        login.binding.phoneInput.setText("000000")
        login.binding.subtitleText.performClick()
        assertEquals("请勾选同意隐私政策", ShadowToast.getTextOfLatestToast())

        login.binding.agreementCheckBox.isChecked = true
        login.binding.subtitleText.performClick()
        // Only with all three checks passing is the code sent; the server refuses it, and its
        // message arrives later as a toast.
        awaitAnswer { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(0, loadingDialogs())
        assertNull(SessionState.userInfo)
    }
}
