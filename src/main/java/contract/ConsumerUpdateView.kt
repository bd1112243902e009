package contract

import com.ps.tb.bean.CommonRespBean

/**
 * A screen that gets the CommonRespBean answer of an update.
 */
interface ConsumerUpdateView {
    fun onResult(result: CommonRespBean)
}
