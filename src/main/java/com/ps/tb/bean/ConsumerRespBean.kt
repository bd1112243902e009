/*
 * Pairs a non-null ConsumerBean list with a nullable, mutable retCode and retMsg.
 */
package com.ps.tb.bean

data class ConsumerRespBean(
        val consumers: List<ConsumerBean>,
        var retCode: Int?,
        var retMsg: String?
)
