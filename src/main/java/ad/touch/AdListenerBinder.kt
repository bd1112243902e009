package ad.touch

import android.view.View
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.csj.CSJAdBanner
import com.ps.ad.beans.csj.CSJAdDialog
import com.ps.ad.beans.csj.CSJAdDrawNative
import com.ps.ad.beans.csj.CSJAdFullScreen
import com.ps.ad.beans.csj.CSJAdNative
import com.ps.ad.beans.csj.CSJAdReward
import com.ps.ad.beans.csj.CSJAdSplash
import listeners.CsjDrawNativeStatus
import listeners.CsjRewardStatus

/**
 * Hangs listeners on a loaded CSJ ad: each SDK event (rendered, shown, clicked, closed, reward
 * verified) goes first to the status listener, then to the controller. The GDT loaders hang their
 * own.
 */
object AdListenerBinder {
    fun bindAd(controller: AdLoaderController, bean: BaseAdBean) {
        when (bean) {
            is CSJAdSplash -> bean.splashAd?.setSplashAdListener(splashListener(controller, bean))
            is CSJAdBanner -> bean.bannerAd?.setExpressInteractionListener(expressListener(controller, bean))
            is CSJAdNative -> bean.nativeAd?.setExpressInteractionListener(expressListener(controller, bean))
            is CSJAdDialog -> bean.dialogAd?.setFullScreenVideoAdInteractionListener(fullScreenListener(controller, bean))
            is CSJAdFullScreen -> bean.fullScreenAd?.setFullScreenVideoAdInteractionListener(fullScreenListener(controller, bean))
            is CSJAdReward -> bean._rewardAd?.setRewardAdInteractionListener(rewardListener(controller, bean))
            is CSJAdDrawNative -> bean._drawNativeAd?.setAdInteractionListener(drawListener(controller, bean))
        }
    }

    private fun splashListener(controller: AdLoaderController, bean: BaseAdBean) = object : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(ad: CSJSplashAd) {
            controller.adResultListener.onAdRenderSuccess(bean, ad.splashView, ad.interactionType)
            controller.onAdShown(bean)
        }

        override fun onSplashAdClick(ad: CSJSplashAd) {
            controller.adResultListener.onAdClicked(bean, ad.splashView, ad.interactionType)
            controller.onAdClick(bean)
        }

        override fun onSplashAdClose(ad: CSJSplashAd) {
            controller.adResultListener.onAdFinished(bean)
            controller.onAdClosed(bean)
        }
    }

    private fun expressListener(controller: AdLoaderController, bean: BaseAdBean) = object : TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            controller.adResultListener.onAdShow(bean, view, width, height)
            controller.onAdRendered(bean, true, view, 0, null)
        }

        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            controller.adResultListener.onAdRenderFail(bean, code, msg)
            controller.onAdRendered(bean, false, view, code, msg)
        }

        override fun onAdShow(view: View?, type: Int) {
            controller.adResultListener.onAdRenderSuccess(bean, view, type)
            controller.onAdShown(bean)
        }

        override fun onAdClicked(view: View?, type: Int) {
            controller.adResultListener.onAdClicked(bean, view, type)
            controller.onAdClick(bean)
        }
    }

    /** A full-screen video has no render step: it counts as rendered once it shows. */
    private fun fullScreenListener(controller: AdLoaderController, bean: BaseAdBean) =
        object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                controller.onAdRendered(bean, true, null, 0, null)
                controller.adResultListener.onAdRenderSuccess(bean, null, bean.interactionType)
                controller.onAdShown(bean)
            }

            override fun onAdVideoBarClick() {
                controller.adResultListener.onAdClicked(bean, null, bean.interactionType)
                controller.onAdClick(bean)
            }

            override fun onVideoComplete() {}

            override fun onAdClose() {
                controller.adResultListener.onAdFinished(bean)
                controller.onAdClosed(bean)
            }
        }

    private fun rewardListener(controller: AdLoaderController, bean: BaseAdBean) = object : TTRewardVideoAd.RewardAdInteractionListener {
        private val status = controller.adResultListener as CsjRewardStatus

        override fun onAdShow() {
            status.onRewardAdShow(bean)
            controller.onAdShown(bean)
        }

        override fun onAdVideoBarClick() {
            controller.adResultListener.onAdClicked(bean, null, bean.interactionType)
            controller.onAdClick(bean)
        }

        override fun onVideoComplete() {
            status.onRewardVideoComplete(bean)
        }

        override fun onRewardVerify(rewardVerify: Boolean) {
            if (rewardVerify) status.onRewardVerify(bean)
        }

        override fun onAdClose() {
            controller.adResultListener.onAdFinished(bean)
            controller.onAdClosed(bean)
        }
    }

    private fun drawListener(controller: AdLoaderController, bean: BaseAdBean) = object : TTNativeAd.AdInteractionListener {
        private val status = controller.adResultListener as CsjDrawNativeStatus

        override fun onAdShow(ad: TTNativeAd) {
            status.onCsjDrawNativeAdShow(bean, ad.adView, ad.interactionType)
            controller.onAdShown(bean)
        }

        override fun onAdClicked(view: View?, ad: TTNativeAd) {
            status.onCsjDrawNativeAdClicked(bean, view, ad.interactionType)
            controller.onAdClick(bean)
        }
    }
}
