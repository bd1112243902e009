package ad.csj.loader

import android.app.Activity
import ad.touch.AdUtils
import listeners.CsjSplashStatus
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import com.ps.ad.beans.csj.CSJAdSplash

/**
 * Loads a full-screen splash ad for a CSJAdSplash and keeps it in splashAd. The helper shows it.
 */
class SplashLoader(
    activity: Activity,
    adBean: CSJAdSplash,
    controller: AdLoaderController
) : BaseAdLoader(activity, adBean, controller) {

    override fun load() {
        val size = AdUtils.getScreenSize(activity, true)
        // If the bean has no timeout, the SDK waits 3 s for the ad.
        val adSlot = AdSlot.Builder().setCodeId((adBean as CSJAdSplash).adCodeId)
            .setSupportDeepLink((adBean as CSJAdSplash).supportDeepLink ?: true)
            .setImageAcceptedSize(size[0], size[1])
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
            adSlot,
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadFail(error: CSJAdError) {
                    adLoaderController.adResultListener.onAdLoadError(adBean, error.code, error.msg)
                    adLoaderController.onAdFailed(adBean, error.code, error.msg)
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                    (adBean as CSJAdSplash).splashAd = ad
                    (adLoaderController.adResultListener as CsjSplashStatus).onSplashAdLoaded(adBean, ad)
                    adLoaderController.onAdLoaded(adBean)
                }
            },
            (adBean as CSJAdSplash).timeout ?: 3000
        )
    }
}
