/*
 * Playback callbacks for an ad, each receiving its ad bean; crashes report an AdError, while
 * progress and duration arrive in milliseconds.
 */
package app.ad.listener;

import ad.listener.AdStatusListener;
import com.ps.ad.beans.BaseAdBean;
import com.qq.e.comm.util.AdError;

public interface AdPlaybackListener extends AdStatusListener {
    // 播放相关事件
    void onAdPlayProgress(BaseAdBean ad, long progressMillis);

    void onAdReplay(BaseAdBean ad);

    void onAdCrash(BaseAdBean ad, AdError adError);

    void onAdDurationKnown(BaseAdBean ad, long ms);

    void onAdPreload(BaseAdBean ad);

    void onAdRequest(BaseAdBean ad);

    void onAdRecord(BaseAdBean ad);
}
