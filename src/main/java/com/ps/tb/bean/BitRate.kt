/*
 * Holds one required PlayAddr; the data class supplies equals, hashCode and copy.
 */
package com.ps.tb.bean

data class BitRate(
        val play_addr: PlayAddr
)
