package com.ps.ad.beans

/**
 * 触发广告回调
 */
data class H5TriggerBean(
    val trigger: String?,
)
