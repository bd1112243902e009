/*
 * Exposure-event callbacks; because this extends AdClickListener, implementers must also handle
 * every click callback.
 */
package app.ad.listener;

import ad.listener.AdStatusListener;
import com.ps.ad.beans.BaseAdBean;
import com.qq.e.comm.util.AdError;

import java.util.List;

public interface AdExposureListener extends AdClickListener, AdStatusListener {
    // 曝光相关事件
    void onAdTouch(BaseAdBean ad);

    void onAdDownload(BaseAdBean ad);

    void onAdTracksLoaded(BaseAdBean ad, List urls);

    void onAdImpression(BaseAdBean ad);

    void onAdDownloadFail(BaseAdBean ad, AdError adError);

    void onAdInstalled(BaseAdBean ad);

    /**
     * Unlike the other callbacks, this returns a boolean answer to the caller.
     */
    boolean canAdShow(BaseAdBean ad);
}
