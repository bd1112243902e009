/*
 * Load results of Csj feed and interstitial ads; nativeAd is a plain Object, so a receiver checks
 * its class first.
 */
package listeners;

import com.ps.ad.beans.BaseAdBean;

import listener.AdResultListener;

/**
 * 穿山甲信息流与插屏广告的加载结果；插屏时 ad 是全屏视频广告。
 */
public interface CsjNativeStatus extends AdResultListener {
    void onCsjNativeLoadFailed(BaseAdBean ad, int code, String msg);

    void onCsjNativeLoaded(BaseAdBean ad, Object nativeAd);
}
