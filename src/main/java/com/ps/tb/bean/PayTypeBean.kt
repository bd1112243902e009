package com.ps.tb.bean

/**
 * One recharge option of the pay screen: its label, amount and description.
 */
class PayTypeBean {
    /**
     * Java sees this as isChecked() and setChecked().
     */
    var isChecked = false
    var itemName: String? = null
    var itemValue: String? = null
    var itemDesc: String? = null
}
