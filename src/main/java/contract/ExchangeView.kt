package contract

import com.ps.tb.bean.JHHLBean
import com.ps.tb.bean.JHHLListBean

/**
 * Shows a single JHHLBean result and a JHHLListBean list.
 */
interface ExchangeView {
    fun showExchangeRate(result: JHHLBean)

    fun showExchangeList(result: JHHLListBean)
}
