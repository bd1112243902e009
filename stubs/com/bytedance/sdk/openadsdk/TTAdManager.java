// Stand-in for the Pangle/CSJ ad SDK (an ad service, not rebuilt): the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The placeholder ads need no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
