/*
 * Clears the saved user and opens the login screen over the top fragment; the isLoggedIn guard,
 * which stays true while a login screen exists, stops repeated calls from stacking screens.
 */
package com.ps.tb.router

import app.filetools.SessionState
import app.support.AppContext
import com.ps.router.IAppRouter
import com.ps.tb.ui.LoginFragment
import util.PreferenceHelper

class AppRouter (
) : IAppRouter {
    override fun route(code: Int, msg: String) {
        if (SessionState.isLoggedIn) return
        SessionState.isLoggedIn = true
        SessionState.userInfo = null
        PreferenceHelper.getInstance().putString("user", "")
        LoginFragment.start(AppContext.topFragment, null)
    }

}
