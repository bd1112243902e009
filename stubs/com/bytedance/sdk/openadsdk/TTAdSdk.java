// Stand-in for the Pangle/CSJ ad SDK (an ad service, not rebuilt): init and start. Start succeeds
// once an app id is set; every load before that fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean started;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        // The context is ignored; the SDK's init uses it.
        config = adConfig;
    }

    public static void start(Callback callback) {
        PlaceholderAd.post(() -> {
            started = config != null && config.getAppId() != null && !config.getAppId().isEmpty();
            if (started) {
                callback.success();
            } else {
                callback.fail(4000, "app id is not set");
            }
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
