/*
 * Reports an ad render outcome with success flag, error code and optional message.
 */
package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdCallbackParams

/**
 * Also supplies interactionType and videoAdType for H5CSJAdCallbackParams.
 */
class H5RenderResultCallbackBean(
    adId: String,
    adCodeId: String,
    extra1: String?,
    extra2: String?,
    val success: Boolean, // 广告渲染结果：成功/失败
    val code: Int, // 错误码
    val msg: String?,
    override val interactionType: Int,
    override val videoAdType: Int
) : BaseH5AdBean(adCodeId, extra1, adId, extra2), H5CSJAdCallbackParams
