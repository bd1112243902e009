/*
 * Generated equals and hashCode use only payParams and tradeNo, ignoring CommonRespBean's fields.
 */
package com.ps.tb.bean

data class PayRespBean(
    var payParams: String?,
    val  tradeNo: String?
) : CommonRespBean() {


}
