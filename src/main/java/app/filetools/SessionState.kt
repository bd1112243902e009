/*
 * Keeps login state in a companion object as mutable static-like fields (user info, params, a
 * logged-in flag) that any caller can read or replace.
 */
package app.filetools

import com.ps.tb.bean.ParamsBean
import com.ps.tb.bean.UserInfoBean

abstract class SessionState {

    companion object {
        /**
         * Renames the generated JVM getter so that it does not clash on the JVM with the explicit
         * getUserInfo() below.
         */
        @get:JvmName("userInfo")
        var userInfo: UserInfoBean? = null
        var params: ParamsBean? = null
        var isLoggedIn = false

        // The getter form that screens call.
        fun getUserInfo() = userInfo
    }
}
