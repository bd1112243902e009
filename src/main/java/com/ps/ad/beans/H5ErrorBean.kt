/*
 * Pairs an integer error code with its message as value-equal data.
 */
package com.ps.ad.beans

data class H5ErrorBean(
    val code: Int,
    val msg: String
)
