// Stand-in for the Pangle/CSJ ad SDK (an ad service, not rebuilt): a self-rendered feed ad. The
// placeholder is an express ad: render() reports its view, which reports itself shown when attached
// to a window and clicked when clicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTNativeAd {
    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public static class MediationManager {
        public boolean isExpress() {
            // Always true here; the SDK answers per ad.
            return true;
        }
    }

    private final View view;
    private ExpressRenderListener renderListener;
    private AdInteractionListener interactionListener;

    TTNativeAd(Context context, AdSlot slot) {
        view = PlaceholderAd.view(context, slot.getCodeId());
        view.setOnClickListener(v -> {
            if (interactionListener != null) interactionListener.onAdClicked(v, this);
        });
        PlaceholderAd.onFirstAttach(view, () -> {
            if (interactionListener != null) interactionListener.onAdShow(this);
        });
    }

    public MediationManager getMediationManager() {
        return new MediationManager();
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        renderListener = listener;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void render() {
        PlaceholderAd.post(() -> {
            if (renderListener != null) renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
        });
    }

    public View getAdView() {
        return view;
    }

    public int getInteractionType() {
        return PlaceholderAd.INTERACTION_TYPE;
    }

    public void destroy() {
        PlaceholderAd.detach(view);
    }
}
