/*
 * Callbacks for focus, reward verification, caching, bidding and related ad events, each receiving
 * the ad bean.
 */
package app.ad.listener;

import ad.listener.AdStatusListener;
import com.ps.ad.beans.BaseAdBean;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface AdRewardListener extends AdStatusListener {
    void onAdFocus(BaseAdBean ad);

    void onAdBlur(BaseAdBean ad);

    void onAdStatusChange(BaseAdBean ad);

    void onAdRewardVerified(BaseAdBean ad);

    void onAdSwitch(BaseAdBean ad);

    void onAdPlayFail(BaseAdBean ad, AdError adError);

    void onAdCountdown(BaseAdBean ad);

    /**
     * The Map is raw, so its key and value types are left unfixed here.
     */
    void onAdExtras(BaseAdBean ad, Map map);

    void onAdCacheReady(BaseAdBean ad);

    void onAdBidResult(BaseAdBean ad);
}
