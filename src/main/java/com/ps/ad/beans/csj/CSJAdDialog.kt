/*
 * Holds a Pangle full-screen video ad used as an interstitial; the base class gets a fixed
 * integer, priority 1 and no max or corner ratio, and the SDK object is kept in dialogAd.
 */
package com.ps.ad.beans.csj

import android.view.View
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction

/**
 * 穿山甲插屏，返回完全屏广告
 */
class CSJAdDialog(
    adCodeId: String,
    title: String?,
    description: String?,
    enabled: Boolean? = true,
    ratio: Float? = 1f,
    minRatio: Float? = null,
    closable: Boolean? = false,
    /** 缓存的全屏广告 */
    @Transient
    var dialogAd: TTFullScreenVideoAd? = null,
    buttons: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    areas: List<List<Float>>? = null,
    offsets: List<Float>? = null,
) : BaseAdBean(
    adCodeId,
    4,
    "pangle",
    1,
    enabled,
    ratio,
    minRatio,
    null,
    null,
    title,
    description,
    closable,
    buttons,
    preActions,
    areas,
    offsets
) {

    override fun getAdView(): View? {
        // Returns null, so callers get no view to place in a layout.
        return null
    }

    override fun getInteractionType(): Int {
        return dialogAd?.interactionType ?: -1
    }

    override fun isReady(): Boolean {
        // Readiness depends only on the base state reaching RENDERED; dialogAd is not checked for
        // null.
        val ready = _state == AdState.RENDERED
        return ready
    }


    override fun destroy() {

    }

    companion object {
        private const val TAG = "CSJAdDialog"
    }

}
