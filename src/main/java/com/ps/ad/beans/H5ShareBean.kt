package com.ps.ad.beans

/**
 * 分享视频的bean
 */
data class H5ShareBean (
    val platform: String?,//分享平台
    var imgBase64: String?,//分享视频的宣传封面信息
    )
