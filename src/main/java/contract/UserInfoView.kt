package contract

import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.UserInfoBean

/**
 * Login screen: the logged-in user, and the SMS sending answer.
 */
interface UserInfoView {
    fun onLoginSuccess(userInfoBean: UserInfoBean)

    fun onSendSmsResult(sendSmsBean: CommonRespBean)
}
