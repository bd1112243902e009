/*
 * Fetches a GDT splash ad without showing it. load() builds a SplashAD with a listener, stores it
 * on the GDTSplash bean and calls fetchAdOnly, leaving the display to whoever reads the bean.
 * Every SDK event is passed to the controller; the no-ad, present, click and dismiss events also
 * reach its result listener first.
 */
package com.ps.ad.ad.gdt;

import android.app.Activity;

import com.ps.ad.ad.AdLoaderController;
import com.ps.ad.ad.BaseAdLoader;
import com.ps.ad.beans.gdt.GDTSplash;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇 开屏：只拉取，由 ADHelper 展示。Each SDK callback goes to the result listener and to the
 * controller, as on the CSJ splash.
 */
public class GdtSplashAd extends BaseAdLoader {

    public GdtSplashAd(Activity activity, GDTSplash adBean, AdLoaderController adLoadController) {
        super(activity, adBean, adLoadController);
    }

    @Override
    public void load() {
        GDTSplash bean = (GDTSplash) getAdBean();
        AdLoaderController controller = getAdLoaderController();
        SplashAD splashAD = new SplashAD(getActivity(), bean.getAdCodeId(), new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                controller.onAdLoaded(bean);
            }

            @Override
            public void onNoAD(AdError error) {
                // A null error is still reported, with code 99900001 and an empty-ad message.
                int code = error != null ? error.getErrorCode() : 99900001;
                String msg = error != null ? error.getErrorMsg() : "返回广告为空";
                controller.getAdResultListener().onAdLoadError(bean, code, msg);
                controller.onAdFailed(bean, code, msg);
            }

            @Override
            public void onADPresent() {
                // Presentation counts as both render success and shown; there is no view to pass,
                // so null and 0 are sent.
                controller.getAdResultListener().onAdRenderSuccess(bean, null, 0);
                controller.onAdShown(bean);
            }

            @Override
            public void onADClicked() {
                controller.getAdResultListener().onAdClicked(bean, null, 0);
                controller.onAdClick(bean);
            }

            @Override
            public void onADDismissed() {
                controller.getAdResultListener().onAdFinished(bean);
                controller.onAdClosed(bean);
            }
        }, 3000);
        // The bean holds the SplashAD before the fetch starts, so the ad can be shown from the
        // bean once onADLoaded reports it.
        bean.setSplashAd(splashAD);
        splashAD.fetchAdOnly();
    }
}
