// Stand-in for the Pangle/CSJ ad SDK (an ad service, not rebuilt): an express (banner, feed or draw)
// ad. render() reports the placeholder view rendered at the requested size; the view reports itself
// shown when it is attached to a window, and clicked when clicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }

    /** The placeholder has no video, so none of these is called. */
    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    private final AdSlot slot;
    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = PlaceholderAd.view(context, slot.getCodeId());
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, getInteractionType());
        });
        PlaceholderAd.onFirstAttach(view, () -> {
            if (listener != null) listener.onAdShow(view, getInteractionType());
        });
    }

    public void render() {
        PlaceholderAd.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public int getInteractionType() {
        return PlaceholderAd.INTERACTION_TYPE;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("tag_id", slot.getCodeId());
        return info;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    /** One placeholder per ad: there is nothing to rotate. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    /**
     * Ignored here; the SDK reports app downloads through it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void destroy() {
        PlaceholderAd.detach(view);
    }
}
