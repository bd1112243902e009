/*
 * Describes a Pangle rewarded video ad: userId, extra and orientation are kept for the request,
 * the base class gets a fixed integer with no priority or ratios, and _rewardAd holds the loaded
 * SDK object.
 */
package com.ps.ad.beans.csj

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction

/**
 * 穿山甲 激励视频
 *
 * @property userId        用户id
 * @property extra         附加数据
 * @property orientation   广告方向
 *
 */
class CSJAdReward(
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
    var _rewardAd: TTRewardVideoAd? = null,
    buttons: List<CustomButton>?,
    preActions: List<PreAction>?,
    areas: List<List<Float>>? = null,
    offsets: List<Float>? = null,
) : BaseAdBean(
    adCodeId,
    2,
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
        // Needs the ad object and the LOADED state; RENDERED is not awaited.
        return _rewardAd != null && _state == AdState.LOADED
    }

    override fun getInteractionType(): Int {
        // Returns -1 when _rewardAd is null.
        return _rewardAd?.interactionType ?: -1
    }

    override fun getVideoType(): Int {
        // Reads the reward video type from the SDK ad, or -1 when none is held.
        return _rewardAd?.rewardVideoAdType ?: -1
    }

    override fun toString(): String {
        return "CSJAdCacheReward(codeId: $adCodeId, userId=$userId, extra=$extra, orientation=$orientation)"
    }

}
