// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): a splash ad. Shown in a container, it reports itself present, clicked when clicked, and
// dismissed when its countdown of PlaceholderAd.SHOW_MILLIS ends while it is still on screen.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    /** A loaded splash can be shown for this long. */
    private static final long VALID_MILLIS = 30 * 60 * 1000;

    private final String posId;
    private final SplashADListener listener;
    private final View view;

    /**
     * timeout is ignored in this stub; the SDK gives up a fetch after it.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int timeout) {
        this.posId = posId;
        this.listener = listener;
        view = PlaceholderAd.view(context, posId);
        view.setOnClickListener(v -> listener.onADClicked());
    }

    public void fetchAdOnly() {
        PlaceholderAd.post(() -> {
            int code = PlaceholderAd.loadErrorCode(posId);
            if (code != 0) {
                listener.onNoAD(new AdError(code, PlaceholderAd.loadErrorMessage(posId)));
            } else {
                listener.onADLoaded(System.currentTimeMillis() + VALID_MILLIS);
            }
        });
    }

    public void showAd(ViewGroup container) {
        PlaceholderAd.detach(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceholderAd.post(listener::onADPresent);
        PlaceholderAd.postDelayed(() -> {
            if (view.isAttachedToWindow()) listener.onADDismissed();
        }, PlaceholderAd.SHOW_MILLIS);
    }
}
