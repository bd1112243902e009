/*
 * Same envelope as JHCPBean, except result is a nullable list of CPListResult.
 */
package com.ps.tb.bean

public data class JHCPListBean (
	var error_code : Int?,
	var reason : String?,
	public var result :  List<CPListResult>?
)
