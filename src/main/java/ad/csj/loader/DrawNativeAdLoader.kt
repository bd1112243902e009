/*
 * Requests one draw feed ad at full-screen size and reports when it is ready to display. The slot
 * carries the bean's code id, the screen size from AdUtils.getScreenSize as the image size, and a
 * mediation extra under "key_gdt_video_option" holding a VideoOption with muted autoplay and
 * autoplay policy 1. The first returned ad is stored in the bean. An express ad is rendered and
 * completes through DrawRenderListener. A non-express ad is reported at once with the bean's
 * adView and zero sizes. Both paths end in the controller's onAdLoaded.
 */
package ad.csj.loader

import android.app.Activity
import ad.touch.AdUtils
import listeners.CsjDrawNativeStatus
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import com.ps.ad.beans.csj.CSJAdDrawNative
import com.qq.e.ads.cfg.VideoOption

/**
 * Loads draw feed ads sized to the screen.
 */
class DrawNativeAdLoader(
    activity: Activity,
    adBean: CSJAdDrawNative,
    controller: AdLoaderController
) : BaseAdLoader(activity, adBean, controller) {

    override fun load() {
        val d = "loadNewAd, adBean: $adBean"
        // The true flag is passed straight to getScreenSize. Indexes 0 and 1 of the result become
        // the accepted image width and height.
        val size: IntArray = AdUtils.getScreenSize(activity, true)
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadDrawFeedAd(
                AdSlot.Builder().setCodeId((adBean as CSJAdDrawNative).adCodeId)
                    .setImageAcceptedSize(size[0], size[1]).setAdCount(1).setMediationAdSlot(
                        MediationAdSlot.Builder().setExtraObject(
                            "key_gdt_video_option",
                            VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(
                                1
                            ).build()
                        ).build()
                    ).build(),
                object : TTAdNative.DrawFeedAdListener {
                    // The listener is told first, then the controller. adResultListener must
                    // implement CsjDrawNativeStatus or the cast throws.
                    override fun onError(code: Int, message: String) {
                        (adLoaderController.adResultListener as CsjDrawNativeStatus).onCsjDrawNativeLoadFailed(
                            adBean,
                            code,
                            message
                        )
                        adLoaderController.onAdFailed(adBean, code, message)
                    }

                    override fun onDrawFeedAdLoad(feeds: MutableList<TTDrawFeedAd>?) {
                        // Only a non-null, non-empty list reaches the success branch. A null or
                        // empty one falls through to the failure report at the end.
                        if (feeds != null) {
                            if (!feeds.isEmpty()) {
                                (adBean as CSJAdDrawNative)._drawNativeAd = feeds[0]
                                // _drawNativeAd was assigned feeds[0] just above, so these !!
                                // reads depend on that element being non-null. The express flag
                                // from the mediation manager picks the branch.
                                if ((adBean as CSJAdDrawNative)._drawNativeAd!!.mediationManager.isExpress) {
                                    (adBean as CSJAdDrawNative)._drawNativeAd!!.setExpressRenderListener(
                                        DrawRenderListener(this@DrawNativeAdLoader)
                                    )
                                    (adBean as CSJAdDrawNative)._drawNativeAd!!.render()
                                } else {
                                    (adLoaderController.adResultListener as CsjDrawNativeStatus).onCsjDrawNativeRenderSuccess(
                                        adBean,
                                        (adBean as CSJAdDrawNative).adView,
                                        0.0f,
                                        0.0f
                                    )
                                    // On this branch the load is reported here directly. On the
                                    // express branch DrawRenderListener reports it once rendering
                                    // succeeds.
                                    adLoaderController.onAdLoaded(adBean)
                                }
                                // Returning skips the failure report below, which must only run
                                // when no ad was taken.
                                return
                            }
                        }
                        // A null or empty list is reported only to the controller. The
                        // CsjDrawNativeStatus listener gets no failure call on this path.
                        adLoaderController.onAdFailed(adBean, UNKNOWN_ERROR_CODE, UNKNOWN_ERROR_MSG)
                    }
                })
    }

    companion object {
        /**
         * Code and message for the empty-result path, matching the other loaders in this package.
         */
        private const val UNKNOWN_ERROR_CODE = 99900001
        private const val UNKNOWN_ERROR_MSG = "\u8fd4\u56de\u5e7f\u544a\u4e3a\u7a7a"
    }
}
