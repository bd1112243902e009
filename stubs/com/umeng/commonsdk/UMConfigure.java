// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common, not served; an analytics service, not
// rebuilt): set-up only logs the channel. Nothing is reported anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMConfigure", "preInit, channel: " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init, channel: " + channel);
    }
}
