/*
 * Loads a unified banner ad for the GDTBanner bean held by BaseAdLoader. Each SDK banner callback
 * is sent to the controller's adResultListener, cast to IADGdtBannerStatus. The load, exposure,
 * click, close and failure callbacks are also sent to adLoaderController itself. load builds the
 * view, applies the optional refresh setting, starts loading and keeps the view on the bean.
 */
package com.ps.ad.ad.gdt

import android.app.Activity
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import app.ad.listener.AdStateListener as IADGdtBannerStatus
import com.ps.ad.beans.gdt.GDTBanner
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/**
 * 优量汇 横幅广告
 */
class GDTBannerLoader(activity: Activity, ad: GDTBanner, controller: AdLoaderController)
  : BaseAdLoader(activity, ad, controller) {
  
  override fun load() {
    // These four layout values are only read for the log line below; nothing else in load uses
    // them.
    val width = (adBean as GDTBanner).widthPercentOfScreen
    val height = (adBean as GDTBanner).heightPercentOfWidth
    val top = (adBean as GDTBanner).alignTopMarginPercent
    val bottom = (adBean as GDTBanner).alignBottomMarginPercent
    logi("loadNewAd, width: $width, height:$height, top: $top, bottom: $bottom")
    val bannerView = UnifiedBannerView(activity, (adBean as GDTBanner).adCodeId, object : UnifiedBannerADListener {
      override fun onADReceive() {
        (adLoaderController.adResultListener as IADGdtBannerStatus).onAdResume(adBean)
        adLoaderController.onAdLoaded(adBean)
      }
      
      override fun onADExposure() {
        (adLoaderController.adResultListener as IADGdtBannerStatus).onAdExpose(adBean)
        adLoaderController.onAdShown(adBean)
      }
      
      override fun onADClicked() {
        (adLoaderController.adResultListener as IADGdtBannerStatus).onAdStart(adBean)
        adLoaderController.onAdClick(adBean)
      }
      
      override fun onADLeftApplication() {
        (adLoaderController.adResultListener as IADGdtBannerStatus).onAdPause(adBean)
      }
      
      override fun onADOpenOverlay() {
        (adLoaderController.adResultListener as IADGdtBannerStatus).onAdComplete(adBean)
      }
      
      override fun onADCloseOverlay() {
        (adLoaderController.adResultListener as IADGdtBannerStatus).onAdSkip(adBean)
      }
      
      override fun onADClosed() {
        (adLoaderController.adResultListener as IADGdtBannerStatus).onAdShow(adBean)
        adLoaderController.onAdClosed(adBean)
      }
      
      override fun onNoAD(error: AdError?) {
        val code = error?.errorCode
        val msg = error?.errorMsg
        logi("onNoAD, code: $code, msg: $msg")
        (adLoaderController.adResultListener as IADGdtBannerStatus).onAdRenderFail(adBean, error)
        // When the SDK passes a null error, the controller still gets code 99900001, with a null
        // message.
        adLoaderController.onAdFailed(adBean, error?.errorCode ?: 99900001, error?.errorMsg)
      }
    })
    (adBean as GDTBanner).refresh?.let { bannerView.setRefresh(it) }
    // The refresh value is applied before loadAD is called. The bean's bannerView is assigned only
    // after loadAD has been called.
    bannerView.loadAD()
    (adBean as GDTBanner).bannerView = bannerView
  }
  
  companion object
}
