/*
 * One currency-conversion record; every field, including exchange and result, is a nullable
 * string.
 */
package com.ps.tb.bean

	public data class HLResult (
		var currencyF : String?,
		var currencyFD : String?,
		var currencyF_Name : String?,
		var currencyT : String?,
		var currencyT_Name : String?,
		var exchange : String?,
		var result : String?,
		var updateTime : String?
	)
