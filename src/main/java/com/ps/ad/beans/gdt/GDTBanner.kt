/*
 * Describes a Tencent ad SDK banner placement. It passes its display settings and fixed values to
 * BaseAdBean, adds an optional refresh value, and holds the SDK's UnifiedBannerView, which is
 * marked transient so serialization skips it.
 */
package com.ps.ad.beans.gdt

import android.view.View

import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction
import com.qq.e.ads.banner2.UnifiedBannerView

/**
 * @des       广点通 横幅广告（bannerView）
 */

class GDTBanner(
    adCodeId: String,
    name: String?,
    thirdAdCodeId: String?,
    animRepeat: Float?,
    animInterval: Float?,
    randomList: Float? = null,
    afterShow: Float? = null,
    var refresh: Int? = null,
    requireIcon: Boolean,
    customButton: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    forms: List<List<Float>>? = null,
    security: List<Float>? = null,
    @Transient var bannerView: UnifiedBannerView? = null
) : BaseAdBean(
    adCodeId,
    0,
    "tencent",
    1,
    true,
    animRepeat,
    animInterval,
    randomList,
    afterShow,
    name,
    thirdAdCodeId,
    requireIcon,
    customButton,
    preActions,
    forms,
    security
) {

    /**
     * True only when the base state is LOADED and a banner view has been attached. A loaded state
     * with no view returns false.
     */
    override fun isReady(): Boolean {
        val isReady = _state == AdState.LOADED && bannerView != null
        return isReady
    }

    override fun destroy() {
        // Frees the SDK view if one is set but keeps the reference. isReady therefore depends on
        // the state for its answer after this call.
        bannerView?.destroy()
    }

    /**
     * Hands back the banner view itself, which is null until one is assigned.
     */
    override fun getAdView(): View? {
        return bannerView
    }

    companion object {
        private const val TAG = "GDTBanner"
    }
}
