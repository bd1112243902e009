/*
 * Wraps the single URL to open in a new web view.
 */
package com.ps.ad.beans

data class H5NewWebViewBean(
    val url: String
)
