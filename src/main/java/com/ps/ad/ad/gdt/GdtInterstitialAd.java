/*
 * Loads one interstitial ad through the GDT SDK for a GDTDialog bean. load builds a
 * UnifiedInterstitialAD from the bean's code id and applies video options the bean supplies. It
 * then starts either a full-screen or a normal load, and stores the ad object back on the bean
 * with setDialogAd after the load call is issued. SDK callbacks are forwarded both to the
 * controller's result listener, cast to AdLoadListener, and to the controller's own lifecycle
 * methods. The bean must be a GDTDialog and the result listener an AdLoadListener, or the casts
 * throw ClassCastException.
 */
package com.ps.ad.ad.gdt;

import android.app.Activity;

import com.ps.ad.ad.AdLoaderController;
import com.ps.ad.ad.BaseAdLoader;
import com.ps.ad.beans.gdt.GDTDialog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.ad.listener.AdLoadListener;

public class GdtInterstitialAd extends BaseAdLoader {

    public GdtInterstitialAd(Activity activity, GDTDialog adBean, AdLoaderController adLoadController) {
        super(activity, adBean, adLoadController);
    }

    @Override
    public void load() {

        // Every callback below reads the bean and controller through getters at the moment it
        // fires, rather than capturing copies.
        UnifiedInterstitialAD mUnifiedInterstitialAD = new UnifiedInterstitialAD(getActivity(), ((GDTDialog) getAdBean()).getAdCodeId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                ((AdLoadListener) getAdLoaderController().getAdResultListener()).onAdUnmuted(getAdBean());
                // The controller is told of the successful load as soon as the ad is received, not
                // when its video is cached.
                getAdLoaderController().onAdLoaded(getAdBean());
            }

            @Override
            public void onVideoCached() {
                ((AdLoadListener) getAdLoaderController().getAdResultListener()).onAdLoaded(getAdBean());
            }

            @Override
            public void onNoAD(AdError error) {
                ((AdLoadListener) getAdLoaderController().getAdResultListener()).onAdLoadFail(getAdBean(), error);
                // A null error still reports a failure, using the fallback code 99900001 and a
                // fixed message instead of reading fields from it.
                getAdLoaderController().onAdFailed(getAdBean(), error != null ? error.getErrorCode() : 99900001,
                        error != null ? error.getErrorMsg() : "返回广告为空");
            }

            @Override
            public void onADOpened() {
                ((AdLoadListener) getAdLoaderController().getAdResultListener()).onAdLeftApp(getAdBean());
                // Opening the ad is what marks it as shown for the controller.
                getAdLoaderController().onAdShown(getAdBean());
            }

            @Override
            public void onADExposure() {

                ((AdLoadListener) getAdLoaderController().getAdResultListener()).onAdClicked(getAdBean());
            }

            @Override
            public void onADClicked() {
                ((AdLoadListener) getAdLoaderController().getAdResultListener()).onAdClosed(getAdBean());
                // Clicks reach the controller's onAdClick after the listener call.
                getAdLoaderController().onAdClick(getAdBean());
            }

            @Override
            public void onADLeftApplication() {
                ((AdLoadListener) getAdLoaderController().getAdResultListener()).onAdMuted(getAdBean());

            }

            @Override
            public void onADClosed() {
                ((AdLoadListener) getAdLoaderController().getAdResultListener()).onAdPlayStart(getAdBean());
                // The controller's close handling runs after the listener has been notified.
                getAdLoaderController().onAdClosed(getAdBean());

            }

            // Render success and failure reach neither the listener nor the controller.
            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }


        });

        // Builder setters apply in order, so the second setAutoPlayMuted replaces the first. Its
        // ternary yields true whether the bean returns true or false. The detail-page ternary
        // reduces to the bean's own value.
        mUnifiedInterstitialAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(((GDTDialog) getAdBean()).requireAutoPlayPolicy())
                .setAutoPlayMuted(((GDTDialog) getAdBean()).getAutoPlayMuted() ? ((GDTDialog) getAdBean()).getAutoPlayMuted() : true)
                .setDetailPageMuted(((GDTDialog) getAdBean()).getDetailPageMuted() ? ((GDTDialog) getAdBean()).getDetailPageMuted() : false)
                .build());
        // Duration limits are optional: only non-null values are passed, otherwise they are left
        // unset.
        if (((GDTDialog) getAdBean()).getMaxVideoDuration() != null) {
            mUnifiedInterstitialAD.setMaxVideoDuration(((GDTDialog) getAdBean()).getMaxVideoDuration());
        }
        if (((GDTDialog) getAdBean()).getMinVideoDuration() != null) {
            mUnifiedInterstitialAD.setMinVideoDuration(((GDTDialog) getAdBean()).getMinVideoDuration());
        }
        // Unlike the duration limits, the play policy is always applied.
        mUnifiedInterstitialAD.setVideoPlayPolicy(((GDTDialog) getAdBean()).requireVideoPlayPolicy());

        // The bean's flag alone chooses between the full-screen and the normal load call.
        if (((GDTDialog) getAdBean()).isFullScreen()) {
            mUnifiedInterstitialAD.loadFullScreenAD();
        } else {
            mUnifiedInterstitialAD.loadAD();
        }
        ((GDTDialog) getAdBean()).setDialogAd(mUnifiedInterstitialAD);
    }
}
