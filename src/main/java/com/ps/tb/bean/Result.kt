/*
 * Six nullable strings, carried as the result field of JHPhoneBean.
 */
package com.ps.tb.bean

data class Result(
    var areacode: String?,
    var card: String?,
    var city: String?,
    var company: String?,
    var province: String?,
    var zip: String?
)
