/*
 * Wraps a read-only list of BitRate entries.
 */
package com.ps.tb.bean

data class Video(
        val bit_rate: List<BitRate>
)
