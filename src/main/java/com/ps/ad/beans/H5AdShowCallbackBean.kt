/*
 * Holds one ad-show callback payload, including an optional preload timestamp.
 */
package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdCallbackParams

/**
 * Passes adCodeId first to BaseH5AdBean, ahead of adId.
 */
class H5AdShowCallbackBean(
    adId: String,
    adCodeId: String,
    extra1: String?,
    extra2: String?,
    val preloadAt: Long?,// 广告加载时间戳
    override val interactionType: Int,
    override val videoAdType: Int
) : BaseH5AdBean(adCodeId, extra1, adId, extra2), H5CSJAdCallbackParams
