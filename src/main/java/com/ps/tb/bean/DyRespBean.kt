/*
 * Top-level response: an integer code plus a non-null DyDate payload holding the Video.
 */
package com.ps.tb.bean

data class DyRespBean (
        val code: Int,
        val data: DyDate
         )
