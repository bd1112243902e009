/*
 * Reports an ad load outcome with error code, optional message and ecpm level.
 */
package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdCallbackParams

/**
 * The base class receives adCodeId, extra1, adId, extra2 in that order.
 */
class H5LoadAdResultCallbackBean(
    adId: String,
    adCodeId: String,
    extra1: String?,
    extra2: String?,
    val success: Boolean, // 广告加载结果：成功/失败
    val code: Int, // 错误码
    val msg: String?, //H5状态码错误信息
    val ecpmLevel: String?, // ecpm 等级
    override val interactionType: Int,
    override val videoAdType: Int
) : BaseH5AdBean(adCodeId, extra1, adId, extra2), H5CSJAdCallbackParams
