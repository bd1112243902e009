/*
 * Callbacks for a Csj rewarded video: the loaded ad or an error code, its show, play-through and
 * reward verification; download states are not included.
 */
package listeners;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ps.ad.beans.BaseAdBean;

/**
 * 穿山甲激励视频：加载结果、展示、播完和奖励验证。
 */
public interface CsjRewardStatus {
    void onRewardVideoAdLoaded(BaseAdBean ad, TTRewardVideoAd rewardAd);

    void onRewardAdError(BaseAdBean ad, int code, String msg);

    void onRewardAdShow(BaseAdBean ad);

    void onRewardVideoComplete(BaseAdBean ad);

    void onRewardVerify(BaseAdBean ad);
}
