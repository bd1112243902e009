/*
 * Holds a nullable reason, result code and nested Result; all three may be null.
 */
package com.ps.tb.bean

data class JHPhoneBean(
    var reason: String?,
    var result: Result?,
    var resultcode: String?
)
