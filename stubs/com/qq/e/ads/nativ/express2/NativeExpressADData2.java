// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): one loaded feed ad, a placeholder view.
package com.qq.e.ads.nativ.express2;

import android.view.View;

import com.bytedance.sdk.openadsdk.PlaceholderAd;

public class NativeExpressADData2 {
    private final View view;

    NativeExpressADData2(View view) {
        this.view = view;
    }

    /** The placeholder is drawn as it is. */
    public void render() {
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        PlaceholderAd.detach(view);
    }
}
