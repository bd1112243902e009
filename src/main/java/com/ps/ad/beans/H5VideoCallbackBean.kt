/*
 * Passes the ad ids, platform and source up to BaseH5AdBean and supplies interactionType and
 * videoAdType, both null by default, for H5CSJAdCallbackParams.
 */
package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdCallbackParams

/**
 * BaseH5AdBean receives adCodeId before adId, so its argument order differs from this
 * constructor's.
 */
class H5VideoCallbackBean(
    adId: String,
    adCodeId: String,
    platform: String?,
    source: String?,
    override val interactionType: Int? = null,
    override val videoAdType: Int? = null,
) : BaseH5AdBean(
    adCodeId,
    platform,
    adId, source
), H5CSJAdCallbackParams
