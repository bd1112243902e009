/*
 * Wraps a Pangle draw-feed ad: userId, extra and orientation are request settings kept on the
 * bean, the base class gets a fixed integer with no priority or ratios, and the loaded SDK object
 * lives in _drawNativeAd.
 */
package com.ps.ad.beans.csj

import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction

/**
 * 穿山甲 信息流
 *
 * @property userId                用户id
 * @property extra                 附加数据
 * @property orientation           广告方向
 */
class CSJAdDrawNative(
    adCodeId: String,
    title: String?,
    description: String?,
    @Transient
    val userId: String?,
    @Transient
    val extra: String?,
    val orientation: Int?,
    enabled: Boolean? = true,
    closable: Boolean,
    @Transient
    var _drawNativeAd: TTDrawFeedAd? = null,
    buttons: List<CustomButton>?,
    preActions: List<PreAction>?,
    areas: List<List<Float>>? = null,
    offsets: List<Float>? = null,
) : BaseAdBean(
    adCodeId,
    6,
    "pangle",
    null,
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

    override fun isReady(): Boolean {
        // Ready as soon as the ad exists and the state is LOADED; no RENDERED step is required.
        return _drawNativeAd != null && _state == AdState.LOADED
    }

    override fun getInteractionType(): Int {
        return _drawNativeAd?.interactionType ?: -1
    }

    override fun destroy() {
        // Base teardown runs first, then the SDK ad is released.
        super.destroy()
        _drawNativeAd?.destroy()
    }

    override fun toString(): String {
        // userId and extra are printed here even though their fields are marked transient.
        return "CSJAdDrawNative(codeId: $adCodeId, userId=$userId, extra=$extra, orientation=$orientation)"
    }

}
