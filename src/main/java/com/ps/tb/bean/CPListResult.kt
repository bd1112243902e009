/*
 * One lottery listing entry; all four fields are mutable and nullable.
 */
package com.ps.tb.bean

data class CPListResult(
        var lottery_id : String?,
        var lottery_name : String?,
        var lottery_type_id: String?,
        var remarks : String?
)
