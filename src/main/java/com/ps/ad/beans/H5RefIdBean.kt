/*
 * Wraps a single refid string as a value-equal data class.
 */
package com.ps.ad.beans

data class H5RefIdBean(
    val refid: String,
)
