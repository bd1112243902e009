// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): an express reward video ad, shown as a full-screen placeholder that plays, rewards and closes.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;

public class ExpressRewardVideoAD {
    private final String posId;
    private final ExpressRewardVideoAdListener listener;
    private boolean shown;

    public ExpressRewardVideoAD(Activity activity, String posId, ExpressRewardVideoAdListener listener) {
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
                listener.onAdLoaded();
                listener.onVideoCached();
            }
        });
    }

    public VideoAdValidity checkValidity() {
        return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
    }

    public void showAD(Activity activity) {
        shown = true;
        PlaceholderAd.showFullScreen(activity, posId, () -> {
            listener.onShow();
            listener.onExpose();
        }, listener::onClick, () -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onClose();
        });
    }
}
