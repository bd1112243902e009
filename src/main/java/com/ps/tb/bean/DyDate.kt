/*
 * Wraps a single non-null Video; DyRespBean carries it as data.
 */
package com.ps.tb.bean

data class DyDate(
        val video: Video
)
