/*
 * Requests banner express ads through TTAdSdk at a size derived from a CSJAdBanner, and reports
 * the outcome to two receivers: the BannerStatusListener held by the loader controller, then the
 * controller itself. load() measures the view size from the bean's screen and aspect percentages,
 * builds an AdSlot from the bean's code id, count and deep-link flag, and issues the request. The
 * SDK answers through an anonymous listener. On success the first ad is stored in the bean, may be
 * given a carousel interval, gets a download listener and is rendered on the UI thread.
 */
package ad.csj.loader

import android.app.Activity
import ad.touch.AdUtils
import listeners.BannerStatusListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ps.ad.ad.AdDownloadListener
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import com.ps.ad.beans.csj.CSJAdBanner

/**
 * Takes a CSJAdBanner, which is the object passed to the base class, so the repeated casts of
 * adBean to CSJAdBanner in load() match it.
 */
class BannerAdLoader(
    activity: Activity,
    adBean: CSJAdBanner,
    controller: AdLoaderController
) : BaseAdLoader(activity, adBean, controller) {
    override fun load() {
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)

        // measureWidthHeight fills this array in place. Index 0 becomes the accepted width and
        // index 1 the accepted height of the slot.
        val outSize = floatArrayOf(0.0f, 0.0f)
        AdUtils.measureWidthHeight(
            activity,
            (adBean as CSJAdBanner).requireWidthPercentOfScreen(),
            (adBean as CSJAdBanner).requireHeightPercentOfWidth(),
            outSize
        )

        // A null adCount falls back to 1 ad, and a null supportDeepLink falls back to true.
        val adSlot =
            AdSlot.Builder().setCodeId((adBean as CSJAdBanner).adCodeId)
                .setAdCount((adBean as CSJAdBanner).adCount ?: 1)
                .setSupportDeepLink((adBean as CSJAdBanner).supportDeepLink ?: true)
                .setExpressViewAcceptedSize(outSize[0], outSize[1])
                .build()
        adNativeLoader.loadBannerExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                // The SDK's own code and message go to the listener first and to the controller
                // second. adResultListener must implement BannerStatusListener, or the cast throws
                // ClassCastException.
                override fun onError(code: Int, message: String) {
                    (adLoaderController.adResultListener as BannerStatusListener).onCsjBannerLoadFailed(
                        adBean,
                        code,
                        message
                    )
                    adLoaderController.onAdFailed(adBean, code, message)
                }

                // Only ads[0] is kept in the bean, but the whole list goes to onCsjBannerLoaded.
                // The carousel test reads as (adCount ?: 1) > 1 because the elvis operator binds
                // tighter than the comparison. With adCount 3 and slideInterval 5000, the stored
                // ad rotates every 5000. With adCount null it counts as 1, and no interval is set.
                override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                    val ads = list
                    // A null list and an empty list are both failures. Each is reported with the
                    // class's fixed code and message, through the same two calls as onError.
                    if (ads.isNullOrEmpty()) {
                        (adLoaderController.adResultListener as BannerStatusListener).onCsjBannerLoadFailed(
                            adBean,
                            UNKNOWN_ERROR_CODE,
                            UNKNOWN_ERROR_MSG
                        )
                        adLoaderController.onAdFailed(
                            adBean,
                            UNKNOWN_ERROR_CODE,
                            UNKNOWN_ERROR_MSG
                        )
                        // Returning here stops ads[0] below from throwing on an empty list.
                        return
                    }
                    (adBean as CSJAdBanner).bannerAd = ads[0]
                    // Carousel only when several ads were requested and an interval is set
                    if ((adBean as CSJAdBanner).adCount ?: 1 > 1 && ((adBean as CSJAdBanner).slideInterval
                            ?: 0) > 0
                    ) {
                        (adBean as CSJAdBanner).bannerAd?.setSlideIntervalTime(
                            (adBean as CSJAdBanner).slideInterval ?: 30000
                        )
                    }
                    (adLoaderController.adResultListener as BannerStatusListener).onCsjBannerLoaded(
                        adBean,
                        ads
                    )
                    (adBean as CSJAdBanner).bannerAd?.setDownloadListener(
                        AdDownloadListener(
                            adBean,
                            adLoaderController.adResultListener as BannerStatusListener
                        )
                    )
                    // The controller hears of the load only after the bean holds the ad, the
                    // interval is applied and the download listener is attached.
                    adLoaderController.onAdLoaded(adBean)
                    // runOnUiThread runs render() at once on the main thread and queues it
                    // otherwise. Either way it comes after every load notification.
                    activity.runOnUiThread { ads[0].render() }
                }
            }
        )
    }

    companion object {
        /**
         * Shared by both empty-result failure paths. Every loader in this package declares the
         * same code and message pair.
         */
        private const val UNKNOWN_ERROR_CODE = 99900001
        private const val UNKNOWN_ERROR_MSG = "\u8fd4\u56de\u5e7f\u544a\u4e3a\u7a7a"
    }
}
