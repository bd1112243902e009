/*
 * Data class of four nullable prize strings, compared by value in equality.
 */
package com.ps.tb.bean

data class LotteryPrize(
    var prize_amount: String?,
    var prize_name: String?,
    var prize_num: String?,
    var prize_require: String?
)
