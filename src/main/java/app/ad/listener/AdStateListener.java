/*
 * Callbacks for an ad's display state, from start and show through pause, resume, skip and
 * completion; only rendering failure carries an AdError.
 */
package app.ad.listener;

import ad.listener.AdStatusListener;
import com.ps.ad.beans.BaseAdBean;
import com.qq.e.comm.util.AdError;

public interface AdStateListener extends AdStatusListener {
    // 广告状态事件监听
    void onAdShow(BaseAdBean ad);

    void onAdResume(BaseAdBean ad);

    void onAdRenderFail(BaseAdBean ad,AdError adError);

    void onAdPause(BaseAdBean ad);

    void onAdComplete(BaseAdBean ad);

    void onAdStart(BaseAdBean ad);

    void onAdSkip(BaseAdBean ad);

    void onAdExpose(BaseAdBean ad);
}
