/*
 * One lottery draw result: amounts and dates are kept as strings, prizes are a LotteryPrize list,
 * and every field is nullable.
 */
package com.ps.tb.bean

data class CPResult(
        var lottery_date : String?,
        var lottery_exdate : String?,
        var lottery_id: String?,
        var lottery_name: String?,
        var lottery_no: String?,
        var lottery_pool_amount: String?,
        var lottery_prize: List<LotteryPrize>?,
        var lottery_res : String?,
        var lottery_sale_amount: String?
)
