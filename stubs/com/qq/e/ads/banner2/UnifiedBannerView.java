// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): a banner view holding a placeholder; it reports itself received, exposed when attached to a
// window and clicked when clicked.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        PlaceholderAd.post(() -> {
            int code = PlaceholderAd.loadErrorCode(posId);
            if (code != 0) {
                listener.onNoAD(new AdError(code, PlaceholderAd.loadErrorMessage(posId)));
                return;
            }
            View v = PlaceholderAd.view(getContext(), posId);
            v.setOnClickListener(x -> listener.onADClicked());
            PlaceholderAd.onFirstAttach(this, listener::onADExposure);
            addView(v);
            listener.onADReceive();
        });
    }

    /** One placeholder: there is nothing to refresh. */
    public void setRefresh(int seconds) {
    }

    public void destroy() {
        removeAllViews();
    }
}
