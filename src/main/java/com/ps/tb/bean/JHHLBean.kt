/*
 * Response envelope; the result list and each HLResult inside it may be null.
 */
package com.ps.tb.bean

public data class JHHLBean (
		var error_code : Int?,
		var reason : String?,
		var result : List<HLResult?>?
)
