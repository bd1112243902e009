package listener;

import com.ps.ad.beans.BaseAdBean;

/**
 * How the loader hands its ads to the helper that shows them.
 */
public interface AdHelperCallBack {
    /** The ad is ready: show it. */
    void onAdReady(BaseAdBean ad);

    /**
     * The ad handed over in onAdReady has been closed.
     */
    void onAdClosed(BaseAdBean ad);
}
