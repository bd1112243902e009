// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): the feed ad loader, answering with placeholders.
package com.qq.e.ads.nativ.express2;

import android.content.Context;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD2 {
    public interface AdLoadListener {
        void onNoAD(AdError error);

        void onLoadSuccess(List<NativeExpressADData2> ads);
    }

    private final Context context;
    private final String posId;
    private final AdLoadListener listener;

    public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignored here, so the placeholder keeps its own layout, whereas the SDK lays the ad out at
     * this size.
     */
    public void setAdSize(int width, int height) {
    }

    public void setVideoOption2(VideoOption2 option) {
    }

    public void loadAd(int count) {
        PlaceholderAd.post(() -> {
            int code = PlaceholderAd.loadErrorCode(posId);
            if (code != 0) {
                listener.onNoAD(new AdError(code, PlaceholderAd.loadErrorMessage(posId)));
                return;
            }
            List<NativeExpressADData2> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeExpressADData2(PlaceholderAd.view(context, posId)));
            listener.onLoadSuccess(ads);
        });
    }
}
