/*
 * Process-wide in-memory store of BaseAdBean objects keyed by caller-chosen strings; callers put,
 * get and remove through the single instance, and each operation logs the key and the bean's hash
 * code.
 */
package com.ps.ad.ad

import com.ps.ad.beans.BaseAdBean

/**
 * 广告内存缓存对象
 */
class AdCache private constructor() {

    companion object {
        val instance: AdCache
            get() = InstanceHolder.cache
    }

    /**
     * The holder object is initialized on the first read of instance, giving one lazily created
     * AdCache.
     */
    private object InstanceHolder {
        var cache = AdCache()
    }

    private val ads = mutableMapOf<String, BaseAdBean>()

    fun getAd(key: String): BaseAdBean? {
        val ad = ads[key]
        // For a missing key, ad is null and Kotlin's nullable hashCode logs 0.
        val hashCode = ad.hashCode()
        logd { "getAd, key: $key, hash:$hashCode" }
        return ad
    }

    fun putAd(key: String, ad: BaseAdBean) {
        val adId = ad.taskRefId
        val hashCode = ad.hashCode()
        logd { "putAd, key: $key, adId: $adId, hash:$hashCode" }
        ads[key] = ad
    }

    fun removeAd(key: String) {
        val ad = ads.remove(key)
        val adId = ad?.taskRefId
        val hashCode = ad.hashCode()
        logd { "removeAd, key: $key, ad: $adId, hash: $hashCode" }
    }

    fun getSize() = ads.size
}
