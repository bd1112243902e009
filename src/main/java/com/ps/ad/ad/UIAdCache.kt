/*
 * Holds UIAdBean objects keyed by task ref id in one shared instance; null keys return null from
 * get and remove.
 */
package com.ps.ad.ad

import com.ps.ad.beans.UIAdBean

/**
 * 用户界面组件创建的广告缓存对象
 */
class UIAdCache {
    companion object {
        /**
         * The instance is created eagerly with the companion, so the synchronized getter only
         * returns it.
         */
        private var instance: UIAdCache = UIAdCache()

        @Synchronized
        fun getInstance() = instance
    }

    private val ads = mutableMapOf<String, UIAdBean>()

    fun getAd(key: String?): UIAdBean? {
        if (key == null) return null
        val ad = ads[key]
        val hashCode = ad.hashCode()
        logd { "getAd, key: $key, hash:$hashCode" }
        return ad
    }

    fun putAd(taskRefId: String, ad: UIAdBean) {
        val hashCode = ad.hashCode()
        logd { "putAd, key: $taskRefId, hash:$hashCode" }
        ads[taskRefId] = ad
    }

    /**
     * Returns the removed bean, or null when the key is null or absent.
     */
    fun removeAd(key: String?): UIAdBean? {
        key?.let {
            val ad = ads.remove(it)
            val hashCode = ad.hashCode()
            logd { "removeAd, key: $it, hash: $hashCode" }
            return ad
        }
        return null
    }
}
