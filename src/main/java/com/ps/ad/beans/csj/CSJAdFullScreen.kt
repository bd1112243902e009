/*
 * Describes a Pangle full-screen video ad; orientation defaults to 1, the base class gets priority
 * 1, and the loaded SDK object in fullScreenAd supplies interaction and video type.
 */
package com.ps.ad.beans.csj

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction

/**
 * 穿山甲 返回全屏广告 全屏+视频
 *
 * @property orientation           广告方向
 */
class CSJAdFullScreen(
    adCodeId: String,
    title: String?,
    description: String?,
    enabled: Boolean?,
    val orientation: Int? = 1,
    closable: Boolean,
    buttons: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    areas: List<List<Float>>? = null,
    offsets: List<Float>? = null,
    @Transient
    var fullScreenAd: TTFullScreenVideoAd? = null,
) : BaseAdBean(
    adCodeId,
    1,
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

    override fun isReady(): Boolean {
        // Only the state is checked, so this can be true while fullScreenAd is null.
        return _state == AdState.LOADED
    }

    override fun getInteractionType(): Int {
        return fullScreenAd?.interactionType ?: -1
    }

    override fun getVideoType(): Int {
        // Returns -1 when no ad has been assigned.
        return fullScreenAd?.fullVideoAdType ?: -1
    }

}
