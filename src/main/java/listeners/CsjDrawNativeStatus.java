/*
 * A single receiver gets the Csj Draw feed ad's load failure and its inherited video playback
 * events.
 */
package listeners;

import com.ps.ad.beans.BaseAdBean;
import com.ps.ad.views.drawvideo.ICsjDrawNativeVideoStatus;

/**
 * 穿山甲 Draw 信息流广告：加载失败，以及播控回调。
 */
public interface CsjDrawNativeStatus extends ICsjDrawNativeVideoStatus {
    void onCsjDrawNativeLoadFailed(BaseAdBean ad, int code, String msg);
}
