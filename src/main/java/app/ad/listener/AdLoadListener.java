/*
 * Callback interface covering an ad's load, playback, reward and close lifecycle; each method
 * receives the ad bean, and failures carry an AdError.
 */
package app.ad.listener;

import ad.listener.AdStatusListener;
import com.ps.ad.beans.BaseAdBean;
import com.qq.e.comm.util.AdError;

public interface AdLoadListener extends AdStatusListener {

    // 广告加载相关监听
        void onAdLoaded(BaseAdBean ad);

    void onAdOpened(BaseAdBean ad);

    void onAdPlayStart(BaseAdBean ad);

    void onAdLeftApp(BaseAdBean ad);

    void onAdMuted(BaseAdBean ad);

    void onAdUnmuted(BaseAdBean ad);

    void onAdPlayPause(BaseAdBean ad);

    void onAdPlayResume(BaseAdBean ad);

    void onAdVideoReady(BaseAdBean ad);

    void onAdVideoComplete(BaseAdBean ad);

    /**
     * Load failures and show failures are reported through separate callbacks.
     */
    void onAdLoadFail(BaseAdBean ad, AdError error);

    void onAdClosed(BaseAdBean ad);

    void onAdClicked(BaseAdBean ad);

    void onAdShowFail(BaseAdBean ad, AdError error);

    void onAdReward(BaseAdBean ad);

    /**
     * Progress is passed as a long count of milliseconds.
     */
    void onAdProgress(BaseAdBean ad, long progressMillis);

    void onAdSkipped(BaseAdBean ad);
}
