/*
 * Carries a clicked ad's ids plus its interaction and video types.
 */
package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdCallbackParams

/**
 * Ids reach BaseH5AdBean reordered as code id, eid, ad id, sid.
 */
class H5AdClickedCallbackBean(adId: String, adCodeId: String,
                              eid: String?, sid:String?,
                              override val interactionType: Int,
                              override val videoAdType: Int,
                              val isMock: Boolean = false)
    : BaseH5AdBean(adCodeId,eid,adId,sid), H5CSJAdCallbackParams
