// Stand-in for the Pangle/CSJ ad SDK (an ad service, not rebuilt): a full-screen draw feed ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTNativeAd {
    TTDrawFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }
}
