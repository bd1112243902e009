/*
 * Immutable pair of a source text and its translated text.
 */
package com.ps.tb.bean

data class TranslateResultBean(val src: String, val dst: String)
