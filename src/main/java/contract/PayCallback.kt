package contract

import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.PayRespBean
import com.ps.tb.bean.PayResultBean

/**
 * The pay response, then the result for tradeNo; both get the LoadingDialog.
 */
interface PayCallback {
    fun onPayResponse(payBean: PayRespBean, loadDialog: LoadingDialog)

    fun onPayResult(payResultBean: PayResultBean, tradeNo: String, loadDialog: LoadingDialog)
}
