/*
 * Load results of Csj full-screen video: failure with code and message, the loaded ad, and a
 * cached notice, plus inherited app-download states.
 */
package listeners;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ps.ad.beans.BaseAdBean;

import listener.AdResultListener;

/**
 * 穿山甲全屏视频广告的加载结果
 */
public interface CsjFullScreenStatus extends AdResultListener {
    void onCsjFullScreenLoadFailed(BaseAdBean ad, int code, String msg);

    void onCsjFullScreenLoaded(BaseAdBean ad, TTFullScreenVideoAd fullScreenAd);

    void onCsjFullScreenCached(BaseAdBean ad);
}
