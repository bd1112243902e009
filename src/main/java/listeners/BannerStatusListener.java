/*
 * Load results of Csj banner ads; as an AdResultListener, the same receiver also hears the
 * banner's app-download states.
 */
package listeners;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ps.ad.beans.BaseAdBean;

import java.util.List;

import listener.AdResultListener;

/**
 * 穿山甲横幅广告的加载结果
 */
public interface BannerStatusListener extends AdResultListener {
    void onCsjBannerLoadFailed(BaseAdBean ad, int code, String msg);

    void onCsjBannerLoaded(BaseAdBean ad, List<TTNativeExpressAd> ads);
}
