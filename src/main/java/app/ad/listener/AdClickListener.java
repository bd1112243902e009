/*
 * Callback interface for ad click events; each method receives the ad bean concerned.
 */
package app.ad.listener;

import ad.listener.AdStatusListener;
import com.ps.ad.beans.BaseAdBean;

public interface AdClickListener extends AdStatusListener {
    // 点击事件回调
    void onAdError(BaseAdBean ad, int code, String msg);

    void onAdDeeplink(BaseAdBean ad);

    void onAdLandingOpen(BaseAdBean ad);

    void onAdCtaClick(BaseAdBean ad);

    void onAdLandingClose(BaseAdBean ad);

    void onAdDismiss(BaseAdBean ad);
}
