package contract

import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.UserInfoBean

/**
 * Profile screen: the user id answer and refreshed user info.
 */
interface UserProfileView {
    fun onUserIdResult(result: CommonRespBean)

    fun onUserInfoRefreshed(userInfoBean: UserInfoBean)
}
