/*
 * Loads native express ads for a CSJAdNative, keeps the first one in the bean as nativeAd and
 * renders it. The slot carries a width derived from the bean's screen share with an open height,
 * along with the code id, deep-link flag (default true) and ad count (default 1). Results go to
 * the CsjNativeStatus listener first and the controller second. On success the download listener
 * is attached before either is told, and render() is posted to the UI thread last.
 */
package ad.csj.loader

import android.app.Activity
import ad.touch.AdUtils
import listeners.CsjNativeStatus
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ps.ad.ad.AdDownloadListener
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import com.ps.ad.beans.csj.CSJAdNative

class NativeExpressAdLoader(
    activity: Activity, adBean: CSJAdNative, controller: AdLoaderController
) : BaseAdLoader(activity, adBean, controller) {

    companion object {
        /**
         * Shared by the null-list and empty-list failure paths below.
         */
        private const val UNKNOWN_ERROR_CODE = 99900001
        private const val UNKNOWN_ERROR_MSG = "\u8fd4\u56de\u5e7f\u544a\u4e3a\u7a7a"
    }

    override fun load() {
        // Only the width is constrained. It is the screen-width share converted to pixels and then
        // to dp, and the accepted height is passed as 0.
        val pxWidth = AdUtils.percentWidthToPx(
            activity, (adBean as CSJAdNative).requireWidthPercentOfScreen()
        )

        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
        // Dividing by display density turns pixels into dp. If percentWidthToPx returns 540 on a
        // screen of density 3.0, the accepted width is 540 / 3.0 = 180 dp.
        val adSlot =
            AdSlot.Builder().setCodeId((adBean as CSJAdNative).adCodeId)
                .setSupportDeepLink((adBean as CSJAdNative).supportDeepLink ?: true)
                .setAdCount((adBean as CSJAdNative).adCount ?: 1)
                .setExpressViewAcceptedSize(pxWidth / activity.resources.displayMetrics.density, 0.0f).build()

        adNativeLoader.loadNativeExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                // An SDK failure keeps its own code and message, listener first, then controller.
                // adResultListener must implement CsjNativeStatus.
                override fun onError(code: Int, msg: String) {
                    (adLoaderController.adResultListener as CsjNativeStatus).onCsjNativeLoadFailed(
                        adBean,
                        code,
                        msg
                    )
                    adLoaderController.onAdFailed(adBean, code, msg)
                }

                override fun onNativeExpressAdLoad(feeds: MutableList<TTNativeExpressAd>?) {
                    // A null list is reported with the fixed code and message, and returning stops
                    // any use of it.
                    if (null == feeds) {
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
                    // An empty list gets the same report as a null one, so feeds[0] below is only
                    // read when an element exists.
                    if (feeds.isEmpty()) {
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
                    val idd = (adBean as CSJAdNative).adCodeId
                    val msg = "onNativeExpressAdLoad: $idd"
                    (adBean as CSJAdNative).nativeAd = feeds[0]
                    (adBean as CSJAdNative).nativeAd?.setDownloadListener(
                        AdDownloadListener(
                            adBean,
                            adLoaderController.adResultListener as CsjNativeStatus
                        )
                    )
                    (adLoaderController.adResultListener as CsjNativeStatus).onCsjNativeLoaded(
                        adBean,
                        null
                    )
                    // The listener's onCsjNativeLoaded call above receives null rather than the
                    // ad, so the ad is reachable only through the bean's nativeAd. The controller
                    // is told after the listener.
                    adLoaderController.onAdLoaded(adBean)
                    // Only feeds[0] is rendered, even when adCount asked for more. The render runs
                    // after both notifications.
                    activity.runOnUiThread { feeds[0].render() }
                }
            }
        )
    }
}
