/*
 * Holds a non-null list of URL strings; an empty list is allowed.
 */
package com.ps.tb.bean

data class PlayAddr(
val url_list: List<String>

)
