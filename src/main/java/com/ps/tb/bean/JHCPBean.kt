/*
 * Response envelope with an error code, reason text and a single nullable CPResult payload.
 */
package com.ps.tb.bean

public data class JHCPBean (
	var error_code : Int?,
	var reason : String?,
	public var result : CPResult?
)
