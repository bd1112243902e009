/*
 * Reports one ad preload result: success flag, code, message, ecpm level and preload time, plus
 * the ad identity.
 */
package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdCallbackParams

/**
 * The ad identity is passed to BaseH5AdBean in the order adCodeId, adName, adId, adType, which
 * differs from the declaration order.
 */
class PreloadAndShowResultBean(
    adId: String,
    adCodeId: String,
    adName: String?,
    adType: String?,
    val success: Boolean,
    val code: Int,
    val msg: String?,
    val ecpmLevel: String?,
    val preloadAt: Long?,//ad 预加载时间

    override val interactionType: Int,
    override val videoAdType: Int
) : BaseH5AdBean(adCodeId,adName,adId,adType), H5CSJAdCallbackParams{


}
