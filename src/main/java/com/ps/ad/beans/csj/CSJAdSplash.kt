/*
 * Wraps a Pangle splash ad: timeout defaults to 3000, enabled comes before title in the
 * constructor so positional callers must follow that order, and splashAd supplies the view,
 * interaction type and readiness.
 */
package com.ps.ad.beans.csj

import android.view.View
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction

/**
 * 穿山甲 开屏
 *
 * @property timeout               超时时间
 */
class CSJAdSplash(
    adCodeId: String,
    enabled: Boolean? = true,
    title: String?,
    description: String?,
    val timeout: Int? = 3000,
    closable: Boolean,
    buttons: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    areas: List<List<Float>>? = null,
    offsets: List<Float>? = null,
    @Transient
    var splashAd: CSJSplashAd? = null,
) : BaseAdBean(
    adCodeId,
    3,
    "pangle",
    1,
    enabled,
    null,
    null,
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
        // Null until splashAd is assigned.
        return splashAd?.splashView
    }

    override fun getInteractionType(): Int {
        // Returns -1 when no splash ad is held.
        return splashAd?.interactionType ?: -1
    }

    override fun isReady(): Boolean {
        // Ready once the ad is held and the state is LOADED.
        return splashAd != null && _state == AdState.LOADED
    }

}
