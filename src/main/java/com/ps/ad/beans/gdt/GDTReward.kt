package com.ps.ad.beans.gdt

import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD
import com.qq.e.comm.util.VideoAdValidity

/**
 * @des       广点通 激励视频
 */

class GDTReward(
    adCodeId: String,
    name: String?,
    thirdAdCodeId: String?,
    val sdkRender: Boolean?,
    @Transient val userId: String?,
    @Transient val customData: String?,
    requireIcon: Boolean,
    @Transient var rewardAd: RewardVideoAD? = null,
    @Transient var expressRewardAd: ExpressRewardVideoAD? = null,
    customButton: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    forms: List<List<Float>>? = null,
    security: List<Float>? = null
) : BaseAdBean(
    adCodeId,
    2,
    "tencent",
    1,
    true,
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


    override fun isReady(): Boolean {
        // Requires LOADED plus one branch. With sdkRender true, the reward ad must report VALID.
        // Otherwise the express ad counts if it is set and neither OVERDUE nor SHOWED. The express
        // branch is also checked when sdkRender is true but the reward ad is not valid.
        val isReady = _state == AdState.LOADED && ((sdkRender == true && rewardAd?.checkValidity() == VideoAdValidity.VALID)
            || (expressRewardAd != null && expressRewardAd?.checkValidity() != VideoAdValidity.OVERDUE
            && expressRewardAd?.checkValidity() != VideoAdValidity.SHOWED))
        return isReady

    }

}
