/*
 * Describes a Tencent SDK interstitial placement. It stores the video and display options used to
 * set up the ad, with auto-play and video-play policies defaulting to 1, and holds the transient
 * UnifiedInterstitialAD. BaseAdBean receives fixed values and nulls for the animation and list
 * settings that banner and native beans pass through.
 */
package com.ps.ad.beans.gdt

import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

/**
 * @des       广点通 插屏广告
 */

class GDTDialog(
    adCodeId: String,
    name: String?,
    thirdAdCodeId: String?,
    requireIcon: Boolean,
    var isFullScreen: Boolean? = false,
    var hasMask: Boolean? = false,
    var autoPlayPolicy: Int? = 1,
    var autoPlayMuted: Boolean? = null,
    var detailPageMuted: Boolean? = null,
    var videoPlayPolicy: Int? = 1,
    var maxVideoDuration: Int? = null,
    var minVideoDuration: Int? = null,
    @Transient var dialogAd: UnifiedInterstitialAD? = null,
    customButton: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    forms: List<List<Float>>? = null,
    security: List<Float>? = null
) : BaseAdBean(
    adCodeId,
    4,
    "tencent",
    null,
    null,
    null,
    null,
    null,
    null,
    name,
    thirdAdCodeId,
    requireIcon,
    customButton,
    preActions,
    forms,
    security
) {

    /**
     * Needs both an attached interstitial object and the LOADED state. A missing ad object makes
     * it false even when the state is LOADED.
     */
    override fun isReady(): Boolean {
        val isReady = dialogAd != null && _state == AdState.LOADED
        return isReady
    }

    override fun destroy() {
        // Destroys the SDK ad if present; the field itself is not cleared.
        dialogAd?.destroy()
    }

    /**
     * Turns a null autoPlayPolicy into 1, the same value as the constructor default, so callers
     * always get a non-null Int.
     */
    fun requireAutoPlayPolicy(): Int {
        return autoPlayPolicy ?: 1
    }

    /**
     * Applies the same null-to-1 fallback to videoPlayPolicy.
     */
    fun requireVideoPlayPolicy(): Int {
        return videoPlayPolicy ?: 1
    }

    companion object {
        private const val TAG = "GDTDialog"
    }
}
