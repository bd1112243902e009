package ad.csj.loader

import android.app.Activity
import listeners.CsjRewardStatus
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import com.ps.ad.beans.csj.CSJAdReward

/**
 * Loads a reward video for a CSJAdReward, for its user id and extra data, and keeps it in
 * _rewardAd. The helper shows it.
 */
class RewardVideoLoader(
    activity: Activity,
    adBean: CSJAdReward,
    controller: AdLoaderController
) : BaseAdLoader(activity, adBean, controller) {

    override fun load() {
        val adItem = adBean as CSJAdReward
        val adSlot = AdSlot.Builder().setCodeId(adItem.adCodeId)
            .setSupportDeepLink(adItem.supportDeepLink ?: true)
            .setOrientation(adItem.orientation ?: 1)
            .setUserID(adItem.userId)
            .setMediaExtra(adItem.extra)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    (adLoaderController.adResultListener as CsjRewardStatus).onRewardAdError(adBean, code, message)
                    adLoaderController.onAdFailed(adBean, code, message)
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    adItem._rewardAd = ad
                    (adLoaderController.adResultListener as CsjRewardStatus).onRewardVideoAdLoaded(adBean, ad)
                    adLoaderController.onAdLoaded(adBean)
                }
            }
        )
    }
}
