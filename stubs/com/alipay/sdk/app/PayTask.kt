package com.alipay.sdk.app

import android.app.Activity

/**
 * Stand-in for the Alipay payment SDK, a billing service that is not rebuilt here: no payment is
 * made, so every payV2 answers unpaid (resultStatus other than "9000") with its memo. Only a
 * test's own call to setResult may make it answer otherwise.
 */
class PayTask(activity: Activity?) {

    /**
     * Returns at once and ignores orderInfo; the Alipay SDK pays with it and blocks.
     */
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to resultStatus, "memo" to memo, "result" to "")

    companion object {
        private var resultStatus = "6001"
        private var memo = "支付未完成"

        /** For tests: the answer every later payV2 gives. */
        @JvmStatic
        fun setResult(status: String, message: String) {
            resultStatus = status
            memo = message
        }
    }
}
