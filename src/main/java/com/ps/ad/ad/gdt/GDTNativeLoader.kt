/*
 * Loads express native ads through NativeExpressAD2 for a GDTNative bean, sized from the bean's
 * screen percentages and configured with its video options. On a non-empty result, the first ad is
 * kept on the bean and both the listener (cast to IADGdtNativeStatus) and the controller are told.
 * Rendering of that ad is then posted to the main thread through handler. A null error and an
 * empty or null list both become failures with code 99900001.
 */
package com.ps.ad.ad.gdt

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import app.ad.listener.AdExposureListener as IADGdtNativeStatus
import com.ps.ad.beans.gdt.GDTNative
import com.qq.e.ads.nativ.express2.NativeExpressAD2
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.qq.e.ads.nativ.express2.VideoOption2
import com.qq.e.comm.util.AdError
import ad.touch.AdUtils

/**
 * 优量汇 原生广告
 */
class GDTNativeLoader(activity: Activity, adBean: GDTNative, controller: AdLoaderController) :
  BaseAdLoader(activity, adBean, controller) {
  
  /**
   * Created on first use in onLoadSuccess and bound to the main looper, so render runs on the main
   * thread whichever thread delivers the load result.
   */
  val handler by lazy { Handler(Looper.getMainLooper()) }
  
  override fun load() {
    logi("loadNewAd, adBean: $adBean")
    val nativeExpressAD = NativeExpressAD2(activity, (adBean as GDTNative).adCodeId, object : NativeExpressAD2.AdLoadListener {
      override fun onNoAD(error: AdError?) {
        val code = error?.errorCode
        val msg = error?.errorMsg
        logi("onNoAD, code: $code, msg: $msg")
        (adLoaderController.adResultListener as IADGdtNativeStatus).onAdDownloadFail(adBean, error)
        adLoaderController.onAdFailed(adBean, error?.errorCode ?: 99900001, error?.errorMsg)
      }
      
      override fun onLoadSuccess(ads: List<NativeExpressADData2>?) {
        if (ads == null || ads.isEmpty()) {
          val error = AdError(99900001, "返回广告为空")
          (adLoaderController.adResultListener as IADGdtNativeStatus).onAdDownloadFail(adBean, error)
          adLoaderController.onAdFailed(adBean, 99900001, "返回广告为空")
          return
        }
        // Only the first ad is stored and rendered, although the whole list is handed to
        // onAdTracksLoaded.
        val expressAd = ads[0]
        (adBean as GDTNative).expressAdData = expressAd
        (adLoaderController.adResultListener as IADGdtNativeStatus).onAdTracksLoaded(adBean, ads)
        adLoaderController.onAdLoaded(adBean)
        // expressAdData is assigned above before the post, because renderAd reads the ad from the
        // bean rather than from ads.
        handler.post { renderAd(this@GDTNativeLoader) }
      }
      
      private fun renderAd(loader: GDTNativeLoader) {
        (loader.adBean as GDTNative).expressAdData?.render()
      }
    })
    // fills the array with the ad's width and height
    val width = FloatArray(2)
    AdUtils.measureWidthHeight(activity, (adBean as GDTNative).requireWidthPercentOfScreen(), (adBean as GDTNative).requireHeightPercentOfWidth(), width)
    logi("native width: ${width[0]}, height: ${width[1]}")
    // toInt truncates, so a measured 359.7 by 202.4 becomes a size of 359 by 202.
    nativeExpressAD.setAdSize(width[0].toInt(), width[1].toInt())
    val videoOption = VideoOption2.Builder()
      .setAutoPlayPolicy((adBean as GDTNative).getAutoPlayPolicyByValue((adBean as GDTNative).autoPlayPolicy))// 视频自动播放策略
      .setAutoPlayMuted((adBean as GDTNative).autoPlayMuted ?: true) // 自动播放时，是否静音
      .setDetailPageMuted((adBean as GDTNative).detailPageMuted ?: false) // 详情页广告播放时，是否静音
      .setMaxVideoDuration((adBean as GDTNative).maxVideoDuration ?: 0) // 广告播放最大的时长
      .setMinVideoDuration((adBean as GDTNative).minVideoDuration ?: 0) // 广告素材播放最小的时长
      .build()
    nativeExpressAD.setVideoOption2(videoOption)
    // With no adCount, one ad is requested. Null video settings above fall back to muted autoplay,
    // an unmuted detail page and durations of 0.
    nativeExpressAD.loadAd((adBean as GDTNative).adCount ?: 1)
  }
  
  companion object
}
