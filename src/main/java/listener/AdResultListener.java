/*
 * Callbacks that follow the app download behind one ad through its states (idle, active, paused,
 * failed, finished, installed), each naming the ad and, where known, the file and app.
 */
package listener;

import com.ps.ad.beans.BaseAdBean;

/**
 * 广告下载状态回调
 */
public interface AdResultListener {
    void onAdDownloadIdle(BaseAdBean ad);

    void onAdDownloadActive(BaseAdBean ad, long totalBytes, long currentBytes, String fileName, String appName);

    /**
     * The byte counts here are boxed Long and may be null, unlike the long counts in the other
     * callbacks.
     */
    void onAdDownloadFailed(BaseAdBean ad, Long totalBytes, Long currentBytes, String fileName, String appName);

    void onAdDownloadPaused(BaseAdBean ad, long totalBytes, long currentBytes, String fileName, String appName);

    void onAdDownloadFinished(BaseAdBean ad, long totalBytes, String fileName, String appName);

    void onAdInstalled(BaseAdBean ad, String fileName, String appName);
}
