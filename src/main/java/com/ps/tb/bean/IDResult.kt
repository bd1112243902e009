/*
 * Holds area, sex and birthday from a lookup result, each a nullable string.
 */
package com.ps.tb.bean

	public data class IDResult (
		var area : String?,
		var sex : String?,
		var birthday : String?

	)
