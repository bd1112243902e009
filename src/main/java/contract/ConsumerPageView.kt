package contract

import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.ConsumerBean

/**
 * Paged ConsumerBean list: page items, end of refresh, request answer.
 */
interface ConsumerPageView {
    fun onDataLoaded(page: Int, result: List<ConsumerBean>)

    fun onRefreshFinished()

    fun onRequestResult(response: CommonRespBean)
}
