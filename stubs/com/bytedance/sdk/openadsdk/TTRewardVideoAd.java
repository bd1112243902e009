// Stand-in for the Pangle/CSJ ad SDK (an ad service, not rebuilt): a reward video ad, shown as a
// full-screen placeholder; once it has played for PlaceholderAd.SHOW_MILLIS the reward is verified
// and the ad closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }

    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        PlaceholderAd.showFullScreen(activity, slot.getCodeId(), () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, () -> {
            if (listener != null) {
                listener.onVideoComplete();
                // Always true here; the SDK checks the reward and may report false.
                listener.onRewardVerify(true);
                listener.onAdClose();
            }
        });
    }

    public int getInteractionType() {
        return PlaceholderAd.INTERACTION_TYPE;
    }

    /** 0: a plain video, the only kind the placeholder plays. */
    public int getRewardVideoAdType() {
        return 0;
    }
}
