/*
 * Response envelope with a string result code rather than an integer error code, plus IDResult.
 */
package com.ps.tb.bean

public data class JHIDBean(
	var resultcode : String?,
	var result : IDResult?
)
