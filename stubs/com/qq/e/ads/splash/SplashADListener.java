// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): splash callbacks.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded(long expireTimestamp);

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADDismissed();
}
