/*
 * Holds a dialog-ad close callback payload with ids, extras and interaction type.
 */
package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdCallbackParams

/**
 * videoAdType is nullable and defaults to null when omitted.
 */
class H5DialogAdCloseCallbackBean(
    adId: String,
    adCodeId: String,
    extra1: String?,
    extra2: String?,
    override val interactionType: Int,
    override val videoAdType: Int? = null,
) : BaseH5AdBean(adCodeId, extra1, adId, extra2), H5CSJAdCallbackParams
