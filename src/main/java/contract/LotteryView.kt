package contract

import com.ps.tb.bean.JHCPBean
import com.ps.tb.bean.JHCPListBean

/**
 * Shows a single JHCPBean result and a JHCPListBean list.
 */
interface LotteryView {
    fun showResult(result: JHCPBean)

    fun showLotteryList(result: JHCPListBean)
}
