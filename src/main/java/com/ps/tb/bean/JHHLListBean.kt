/*
 * Response envelope whose result is an HLListResult wrapping the list of JHItem entries.
 */
package com.ps.tb.bean

public data class JHHLListBean (
	var error_code : Int?,
	var reason : String?,
	var result : HLListResult?
)
