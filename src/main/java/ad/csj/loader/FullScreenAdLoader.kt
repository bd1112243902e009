/*
 * Loads a full-screen video ad for a CSJAdFullScreen and leaves it stored in the bean as
 * fullScreenAd, without showing it. The slot uses the bean's code id, deep-link flag and
 * orientation, with a fixed accepted size of 500 by 500. Each outcome goes to the
 * CsjFullScreenStatus listener held by the controller. Load success and failure also go to the
 * controller afterwards, while the caching callbacks report only to the listener.
 */
package ad.csj.loader

import android.app.Activity
import android.util.Log
import listeners.CsjFullScreenStatus
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.ps.ad.ad.AdDownloadListener
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import com.ps.ad.beans.csj.CSJAdFullScreen

class FullScreenAdLoader(
    activity: Activity,
    adBean: CSJAdFullScreen,
    controller: AdLoaderController
) : BaseAdLoader(activity, adBean, controller) {

    override fun load() {
        val context = activity
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        // A null supportDeepLink falls back to true, and a null orientation falls back to 1.
        val adSlot =
            AdSlot.Builder().setCodeId((adBean as CSJAdFullScreen).adCodeId)
                .setSupportDeepLink((adBean as CSJAdFullScreen).supportDeepLink ?: true)
                .setOrientation((adBean as CSJAdFullScreen).orientation ?: 1)
                .setExpressViewAcceptedSize(500f, 500f)
                .build()
        adNativeLoader.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    // The error is logged under the tag CSJFullScreenLoader before it is
                    // forwarded. This is the only loader here that logs.
                    Log.e("CSJFullScreenLoader", "onError, code: $code, msg: $message")
                    (adLoaderController.adResultListener as CsjFullScreenStatus).onCsjFullScreenLoadFailed(
                        adBean,
                        code,
                        message
                    )
                    adLoaderController.onAdFailed(adBean, code, message)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // A null ad becomes a failure with the fixed code and message. Returning keeps
                    // fullScreenAd unset.
                    if (ad == null) {
                        (adLoaderController.adResultListener as CsjFullScreenStatus).onCsjFullScreenLoadFailed(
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
                    (adBean as CSJAdFullScreen).fullScreenAd = ad
                    (adLoaderController.adResultListener as CsjFullScreenStatus).onCsjFullScreenLoaded(adBean, ad)
                    // The controller is notified before the download listener is attached to the
                    // stored ad.
                    adLoaderController.onAdLoaded(adBean)
                    (adBean as CSJAdFullScreen).fullScreenAd?.setDownloadListener(
                        AdDownloadListener(
                            adBean,
                            adLoaderController.adResultListener as CsjFullScreenStatus
                        )
                    )
                }

                // Both cache overloads make the same onCsjFullScreenCached(adBean) call and ignore
                // the ad argument.
                override fun onFullScreenVideoCached() {
                    (adLoaderController.adResultListener as CsjFullScreenStatus).onCsjFullScreenCached(adBean)
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    (adLoaderController.adResultListener as CsjFullScreenStatus).onCsjFullScreenCached(adBean)
                }
            })
    }

    companion object {
        private const val UNKNOWN_ERROR_CODE = 99900001
        private const val UNKNOWN_ERROR_MSG = "\u8fd4\u56de\u5e7f\u544a\u4e3a\u7a7a"
    }
}
