// Stand-in for the Pangle/CSJ ad SDK (an ad service, not rebuilt): a full-screen video ad, shown as
// a full-screen placeholder for PlaceholderAd.SHOW_MILLIS, then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onVideoComplete();

        void onAdClose();
    }

    private final AdSlot slot;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        PlaceholderAd.showFullScreen(activity, slot.getCodeId(), () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, () -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }

    public int getInteractionType() {
        return PlaceholderAd.INTERACTION_TYPE;
    }

    /** 0: a plain video, the only kind the placeholder plays. */
    public int getFullVideoAdType() {
        return 0;
    }

    /**
     * Ignored here; the SDK reports app downloads through it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
