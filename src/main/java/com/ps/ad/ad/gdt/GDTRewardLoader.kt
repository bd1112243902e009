/*
 * Loads a reward video ad for a GDTReward bean in one of two modes, chosen in load by the bean's
 * sdkRender flag: the SDK-rendered RewardVideoAD or the template-rendered ExpressRewardVideoAD.
 * Both paths forward callbacks to the controller's adResultListener, cast to IADGdtRewardStatus.
 * The load, show, click, close and error callbacks are also forwarded to adLoaderController. Each
 * path attaches server-side verification options built from the bean's userId and customData
 * before calling loadAD, then stores the ad object on its own bean field, rewardAd or
 * expressRewardAd.
 */
package com.ps.ad.ad.gdt

import android.app.Activity
import com.ps.ad.ad.AdLoaderController
import com.ps.ad.ad.BaseAdLoader
import app.ad.listener.AdRewardListener as IADGdtRewardStatus
import com.ps.ad.beans.gdt.GDTReward
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener
import com.qq.e.comm.util.AdError

class GDTRewardLoader(activity: Activity, adBean: GDTReward, controller: AdLoaderController)
  : BaseAdLoader(activity, adBean, controller) {
  
  override fun load() {
    // Only an explicit true selects SDK rendering; false and null both take the template path.
    if ((adBean as GDTReward).sdkRender == true) {
      loadRewardVideoAd()
    } else {
      loadExpressRewardAd()
    }
  }
  
  // 优量汇SDK渲染
  fun loadRewardVideoAd() {
    // onADShow, onADClick, onADLoad and onADClose here do the same forwarding as onShow, onClick,
    // onAdLoaded and onClose on the template path.
    val rvd = RewardVideoAD(activity, (adBean as GDTReward).adCodeId, object : RewardVideoADListener {
      override fun onADShow() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdRewardVerified(adBean)
        adLoaderController.onAdShown(adBean)
      }
      
      // Exposure here goes to onAdCacheReady, while the template path's onExpose goes to
      // onAdFocus.
      override fun onADExpose() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdCacheReady(adBean)
      }
      
      // The reward map is passed through unchanged and may be null.
      override fun onReward(map: MutableMap<String, Any>?) {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdExtras(adBean, map)
      }
      
      override fun onADClick() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdBidResult(adBean)
        adLoaderController.onAdClick(adBean)
      }
      
      override fun onVideoComplete() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdCountdown(adBean)
      }
      
      override fun onADLoad() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdStatusChange(adBean)
        adLoaderController.onAdLoaded(adBean)
      }
      
      override fun onVideoCached() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdBlur(adBean)
      }
      
      override fun onADClose() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdSwitch(adBean)
        adLoaderController.onAdClosed(adBean)
      }
      
      override fun onError(error: AdError?) {
        val code = error?.errorCode
        val msg = error?.errorMsg
        logi("sdk onError, code: $code, msg: $msg")
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdPlayFail(adBean, error)
        // A null error still yields code 99900002 and the message SDK_RETURN_EMPTY_AD, so the
        // controller never receives a null message from this path.
        adLoaderController.onAdFailed(adBean, error?.errorCode ?: 99900002, error?.errorMsg ?: "SDK_RETURN_EMPTY_AD")
      }
    })
    // The options are set before loadAD is called; the template path builds them from the same
    // userId and customData.
    rvd.setServerSideVerificationOptions(ServerSideVerificationOptions.Builder()
      .setUserId((adBean as GDTReward).userId).setCustomData((adBean as GDTReward).customData).build())
    rvd.loadAD()
    (adBean as GDTReward).rewardAd = rvd
  }
  
  // 优量汇模版渲染
  fun loadExpressRewardAd() {
    val ad = ExpressRewardVideoAD(activity, (adBean as GDTReward).adCodeId, object : ExpressRewardVideoAdListener {
      override fun onExpose() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdFocus(adBean)
      }
      
      override fun onReward(map: MutableMap<String, Any>?) {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdExtras(adBean, map)
      }
      
      override fun onClick() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdBidResult(adBean)
        adLoaderController.onAdClick(adBean)
      }
      
      override fun onVideoComplete() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdCountdown(adBean)
      }
      
      override fun onAdLoaded() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdStatusChange(adBean)
        adLoaderController.onAdLoaded(adBean)
      }
      
      override fun onVideoCached() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdBlur(adBean)
      }
      
      override fun onShow() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdRewardVerified(adBean)
        adLoaderController.onAdShown(adBean)
      }
      
      override fun onClose() {
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdSwitch(adBean)
        adLoaderController.onAdClosed(adBean)
      }
      
      override fun onError(error: AdError?) {
        val code = error?.errorCode
        val msg = error?.errorMsg
        logi("onError, code: $code, msg: $msg")
        (adLoaderController.adResultListener as IADGdtRewardStatus).onAdPlayFail(adBean, error)
        adLoaderController.onAdFailed(adBean, error?.errorCode ?: 99900002, error?.errorMsg ?: "SDK_RETURN_EMPTY_AD")
      }
    })
    ad.setServerSideVerificationOptions(ServerSideVerificationOptions.Builder()
      .setUserId((adBean as GDTReward).userId).setCustomData((adBean as GDTReward).customData).build()
    )
    // expressRewardAd is assigned only after loadAD is called. The SDK-rendered path fills
    // rewardAd instead and leaves this field untouched.
    ad.loadAD()
    (adBean as GDTReward).expressRewardAd = ad
  }
  
  companion object
}
