/*
 * Wraps a loaded Pangle express banner as a BaseAdBean: settings go to the base constructor, while
 * the view, interaction type, readiness and teardown are all read from the live SDK object in
 * bannerAd.
 */
package com.ps.ad.beans.csj

import android.view.View
import androidx.annotation.IntRange
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction

/**
 * 穿山甲 横幅广告
 *
 * @property slideInterval  定时刷新时间，单位ms
 */
class CSJAdBanner(
    adCodeId: String,
    title: String?,
    description: String?,
    priority: Int? = null,
    enabled: Boolean? = true,
    ratio: Float? = null,
    minRatio: Float? = null,
    maxRatio: Float? = null,
    cornerRatio: Float? = null,
    @IntRange(from = 30000, to = 120000) val slideInterval: Int?,
    closable: Boolean,
    buttons: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    areas: List<List<Float>>? = null,
    offsets: List<Float>? = null,
    @Transient
    var bannerAd: TTNativeExpressAd? = null,
) : BaseAdBean(
    adCodeId,
    0,
    "pangle",
    priority,
    enabled,
    ratio,
    minRatio,
    maxRatio,
    cornerRatio,
    title,
    description,
    closable,
    buttons,
    preActions,
    areas,
    offsets
) {

    override fun getAdView(): View? {
        // Null until an ad has been assigned to bannerAd.
        return bannerAd?.expressAdView
    }

    override fun getInteractionType(): Int {
        // Falls back to -1 when bannerAd is null.
        return bannerAd?.interactionType ?: -1
    }

    override fun isReady(): Boolean {
        // Both checks are needed: the ad must exist and the base state must have reached RENDERED,
        // not just LOADED.
        return bannerAd != null && _state == AdState.RENDERED
    }

    override fun destroy() {
        bannerAd?.destroy()
    }

}
