package contract

import com.ps.tb.bean.CommonRespBean

/**
 * A screen that gets one CommonRespBean back for its request.
 */
interface CommonView {
    fun onResponse(commonRespBean: CommonRespBean)
}
