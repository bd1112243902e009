// Stand-in for Umeng's analytics SDK (not served; an analytics service, not rebuilt): the session
// hook called before the app kills its process. There is no session data to save.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onKillProcess(Context context) {
        Log.i("MobclickAgent", "onKillProcess");
    }
}
