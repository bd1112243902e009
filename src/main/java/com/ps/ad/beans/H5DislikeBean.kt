/*
 * Holds a dislike event's ad ids, extras and optional message.
 */
package com.ps.ad.beans

class H5DislikeBean(
    adId: String,
    adCodeId: String,
    extra1: String?,
    extra2: String?,
    val msg: String?,
) : BaseH5AdBean(adCodeId, extra1, adId, extra2)
