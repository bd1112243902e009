package contract

import com.ps.tb.bean.CommonRespBean

/**
 * Paged list: the items of a page, end of refresh, failed request.
 */
interface ConsumerListView {
    fun onDataLoaded(page: Int, result: List<*>)

    fun resetRefreshState()

    fun onRequestFailed(result: CommonRespBean)
}
