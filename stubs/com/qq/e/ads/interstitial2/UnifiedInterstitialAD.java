// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): an interstitial ad, shown as a full-screen placeholder for PlaceholderAd.SHOW_MILLIS.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        PlaceholderAd.post(() -> {
            int code = PlaceholderAd.loadErrorCode(posId);
            if (code != 0) {
                listener.onNoAD(new AdError(code, PlaceholderAd.loadErrorMessage(posId)));
            } else {
                listener.onADReceive();
                listener.onRenderSuccess();
                listener.onVideoCached();
            }
        });
    }

    /** The placeholder is full screen either way. */
    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
        PlaceholderAd.showFullScreen(activity, posId, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClicked, listener::onADClosed);
    }

    public void destroy() {
    }
}
