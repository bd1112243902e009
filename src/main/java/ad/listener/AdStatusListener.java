package ad.listener;

import android.view.View;

import com.ps.ad.beans.BaseAdBean;

import java.util.List;

/**
 * 广告行为监听：加载任务的结果，以及 SDK 报告的展示、点击、关闭。
 */
public interface AdStatusListener {
    /** The task ended: an ad was shown (success), or every candidate failed. */
    void onLoadComplete(String taskRefId, List<BaseAdBean> ads, boolean success);

    /** A preload ended, with the ads it tried. */
    void onLoadError(List<BaseAdBean> ads, boolean success);

    void onAdLoaded(BaseAdBean ad);

    void onAdClicked(BaseAdBean ad);

    void onAdClose(BaseAdBean ad);

    /** An express ad rendered its view, at this size. */
    void onAdShow(BaseAdBean ad, View view, float width, float height);

    /** The ad's view is on screen. */
    void onAdRenderSuccess(BaseAdBean ad, View view, int interactionType);

    void onAdRenderFail(BaseAdBean ad, int code, String msg);

    boolean onAdClicked(BaseAdBean ad, View view, int interactionType);

    /** A splash or full-screen ad was closed, or ran out its time. */
    void onAdFinished(BaseAdBean ad);

    void onAdLoadError(BaseAdBean ad, int code, String msg);

    /** A loaded ad could not be shown. */
    void onAdShowError(BaseAdBean ad, int code, String msg);
}
