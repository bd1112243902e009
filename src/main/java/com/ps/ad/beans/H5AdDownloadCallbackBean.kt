/*
 * Reports an ad download's byte progress, file name and app name.
 */
package com.ps.ad.beans

/**
 * All four progress fields may be null.
 */
class H5AdDownloadCallbackBean(
        adId: String,
        adCodeId: String,
        eid: String?,
        sid: String?,
        val totalBytes: Long?,
        val currBytes: Long?,
        val fileName: String?,
        val appName: String?
): BaseH5AdBean(adCodeId,eid,adId,sid)
