package com.ps.ad.beans

/**
 * 分享结果bean
 */
data class H5ShareResultBean(
    val success: Boolean,//是否分享成功
    val msg: String//分享结果错误信息
)
