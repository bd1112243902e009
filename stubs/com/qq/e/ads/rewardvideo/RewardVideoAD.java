// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): a reward video ad, shown as a full-screen placeholder that plays, rewards and closes.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;

public class RewardVideoAD {
    private final Activity activity;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        PlaceholderAd.post(() -> {
            int code = PlaceholderAd.loadErrorCode(posId);
            if (code != 0) {
                listener.onError(new AdError(code, PlaceholderAd.loadErrorMessage(posId)));
            } else {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public VideoAdValidity checkValidity() {
        return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
    }

    public void showAD() {
        shown = true;
        PlaceholderAd.showFullScreen(activity, posId, () -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
    }
}
