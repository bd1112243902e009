// Stand-in for the Pangle/CSJ ad SDK (an ad service, not rebuilt): a splash ad. Shown in a
// container, it reports itself shown, clicked when clicked, and closed when its countdown of
// PlaceholderAd.SHOW_MILLIS ends while it is still on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad);
    }

    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot slot) {
        view = PlaceholderAd.view(context, slot.getCodeId());
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return PlaceholderAd.INTERACTION_TYPE;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        PlaceholderAd.detach(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceholderAd.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        PlaceholderAd.postDelayed(() -> {
            if (listener != null && view.isAttachedToWindow()) listener.onSplashAdClose(this);
        }, PlaceholderAd.SHOW_MILLIS);
    }
}
