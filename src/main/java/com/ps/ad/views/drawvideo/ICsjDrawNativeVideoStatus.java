package com.ps.ad.views.drawvideo;

import android.view.View;

import com.ps.ad.beans.BaseAdBean;

import java.io.Serializable;

/**
 * 列表式视频的播控
 */
public interface ICsjDrawNativeVideoStatus extends Serializable {
    /**
     * The interface extends Serializable, so any implementation that gets serialized must hold
     * only serializable fields, or writing it throws NotSerializableException.
     */
    void onCsjDrawNativeVideoAdStartPlay(BaseAdBean ad, String link);
    void onCsjDrawNativeVideoAdPaused(BaseAdBean ad, String link);
    void onCsjDrawNativeVideoAdContinuePlay(BaseAdBean ad, String link);

    /**
     * 视频渲染成功
     * @param ad 广告
     * @param v 视频view
     * @param width 视频宽
     * @param height 视频高
     */
    void onCsjDrawNativeRenderSuccess(BaseAdBean ad, View v, float width, float height);

    /**
     * 视频渲染失败
     * @param ad 广告
     * @param v 视频view
     * @param msg 错误信息
     * @param code 错误代码
     */
    void onCsjDrawNativeRenderFail(BaseAdBean ad, View v, String msg, int code);

    /**
     * InteractionType arrives here as a primitive int, while H5CSJAdCallbackParams exposes it as a
     * nullable Integer, so convert with a null check.
     */
    void onCsjDrawNativeAdShow(BaseAdBean ad, View v, int InteractionType);
    void onCsjDrawNativeAdClicked(BaseAdBean ad, View v, int InteractionType);
    void onCsjDrawNativeClickRetry(BaseAdBean ad, String link);

    /**
     * 视频播放完成
     * @param ad 广告
     * @param link 跳转链接
     */
    void onCsjDrawNativeVideoAdComplete(BaseAdBean ad, String link);

    /**
     * 视频播放失败
     * @param ad 广告
     * @param url 跳转链接
     * @param code 错误代码
     * @param err 附加错误代码
     */
    void onCsjDrawNativeVideoError(BaseAdBean ad, String url, int code, int err);

    /**
     * 视频播放进度更新
     * @param ad 广告
     * @param url 跳转链接
     * @param percent 播放进度百分比
     * @param duration 最大时间（毫秒）
     */
    void onCsjDrawNativeProgressUpdate(BaseAdBean ad, String url, long percent, long duration);

    /**
     * 请求下一个视频广告
     * @param ad 广告
     * @param link 跳转链接
     */
    void onCsjDrawNativeNext(BaseAdBean ad, String link);
    void onCsjDrawNativeVideoLoad(BaseAdBean ad, String url);
}
