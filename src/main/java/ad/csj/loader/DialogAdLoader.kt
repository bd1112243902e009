/*
 * Loads a full-screen video ad for a CSJAdDialog and shows it as soon as it arrives. load() builds
 * a slot from the bean's code id and deep-link flag, with orientation 1 and mediation settings
 * that mute playback, set volume 0.7 and enable bid notification. Results go first to the
 * CsjNativeStatus listener held by the controller, then to the controller. A loaded ad is stored
 * in the bean as dialogAd, gets a download listener and is shown on the UI thread. Both caching
 * callbacks are left empty, so caching is never reported.
 */
package ad.csj.loader

import android.app.Activity
import ad.touch.AdUtils
import listeners.CsjNativeStatus
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ps.ad.ad.AdDownloadListener
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import com.ps.ad.beans.csj.CSJAdDialog

class DialogAdLoader(
    activity: Activity,
    adBean: CSJAdDialog,
    controller: AdLoaderController
) : BaseAdLoader(activity, adBean, controller) {

    companion object {
        /**
         * Used for the null-ad failure path, with the same code and message as the other loaders
         * here.
         */
        private const val UNKNOWN_ERROR_CODE = 99900001
        private const val UNKNOWN_ERROR_MSG = "\u8fd4\u56de\u5e7f\u544a\u4e3a\u7a7a"
    }

    override fun load() {
        val adItem = adBean as CSJAdDialog
        val context = activity
        val requestWidth = AdUtils.pxToDp(
            context,
            AdUtils.getScreenWidth(context) * adItem.requireWidthPercentOfScreen()
        )
        adItem.requireHeightPercentOfWidth()
        // The ad loader is created from the same activity that later shows the ad.
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        // supportDeepLink falls back to true when the bean leaves it null.
        val adSlot =
            AdSlot.Builder().setCodeId(adItem.adCodeId)
                .setSupportDeepLink(adItem.supportDeepLink ?: true)
                .setOrientation(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build()
                ).build()
        adNativeLoader.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                // An SDK failure keeps its own code and message. The listener is told before the
                // controller, and adResultListener must implement CsjNativeStatus for the cast to
                // succeed.
                override fun onError(code: Int, message: String) {
                    (adLoaderController.adResultListener as CsjNativeStatus).onCsjNativeLoadFailed(
                        adBean,
                        code,
                        message
                    )
                    adLoaderController.onAdFailed(adBean, code, message)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // A null ad is reported with the fixed code and message. Returning keeps the
                    // null out of dialogAd and stops the show call.
                    if (null == ad) {
                        (adLoaderController.adResultListener as CsjNativeStatus).onCsjNativeLoadFailed(
                            adBean,
                            UNKNOWN_ERROR_CODE,
                            UNKNOWN_ERROR_MSG
                        )
                        adLoaderController.onAdFailed(
                            adBean,
                            UNKNOWN_ERROR_CODE,
                            UNKNOWN_ERROR_MSG
                        )
                        return
                    }
                    (adBean as CSJAdDialog).dialogAd = ad
                    (adLoaderController.adResultListener as CsjNativeStatus).onCsjNativeLoaded(adBean, ad)
                    // Here the controller is told of the load before the download listener is
                    // attached, so anything it does at once runs without that listener.
                    adLoaderController.onAdLoaded(adBean)
                    (adBean as CSJAdDialog).dialogAd?.setDownloadListener(
                        AdDownloadListener(
                            adBean,
                            adLoaderController.adResultListener as CsjNativeStatus
                        )
                    )
                    // The ad is shown right after loading, on the UI thread, in the loader's
                    // activity.
                    activity.runOnUiThread { ad.showFullScreenVideoAd(activity) }
                }

                // Both overloads must exist to satisfy FullScreenVideoAdListener. Neither forwards
                // anything.
                override fun onFullScreenVideoCached() {}

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}
            })
    }
}
