/*
 * Reports a server-side reward verification result with code and a non-null message.
 */
package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdCallbackParams

/**
 * Unlike the load and render beans, msg here is non-null.
 */
class H5RewardVerifyCallbackBean(
    adId: String,
    adCodeId: String,
    extra1: String?,
    extra2: String?,
    val rewardVerify: Boolean, // 服务器端回调验证结果是否成功
    val code: Int, // 错误码
    val msg: String,
    override val interactionType: Int,
    override val videoAdType: Int
) : BaseH5AdBean(adCodeId, extra1, adId, extra2), H5CSJAdCallbackParams
