/*
 * One callback, carrying the loaded Csj splash ad; no failure callback.
 */
package listeners;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.ps.ad.beans.BaseAdBean;

/**
 * 穿山甲开屏广告的加载结果
 */
public interface CsjSplashStatus {
    void onSplashAdLoaded(BaseAdBean ad, CSJSplashAd splashAd);
}
