package com.ps.tb.ui

import android.view.View
import com.ps.ad.ad.ADHelper
import com.ps.ad.ad.UIAdState
import com.ps.ad.beans.BaseAdBean
import kotlin.jvm.internal.Ref
import ad.listener.AdEventAdapter
import app.support.AppContext
import ad.touch.WindowViewHelper

/**
 * Drives navigation from splash ad events. The Ref flags are shared across callbacks, so each
 * guarded action runs once per load.
 */
class AdListener(
  private val helper: ADHelper,
  private val delayFlag: Ref.BooleanRef,
  private val fragment: WelcomeFragment,
  private val navFlag: Ref.BooleanRef,
  private val failCount: Ref.IntRef
) : AdEventAdapter() {

  override fun onAdClicked(
    adBean: BaseAdBean,
    clicks: View?,
    interaction: Int
  ): Boolean {
    // Only the first touch schedules the hide-and-navigate. The 700 ms delay runs before the ad is
    // hidden.
    if (!delayFlag.element) {
      delayFlag.element = true
      fragment.welcomeBinding().avatarImage.postDelayed({
        showSplashThenMain(helper, adBean,fragment)
      }, 700L)
    }
    return super.onAdClicked(adBean, clicks, interaction)
  }

  override fun onAdFinished(adBean: BaseAdBean) {
    // navFlag stops the finish and failure paths from opening MainFragment twice.
    if (!navFlag.element){
      navFlag.element = true
      fragment.startFragment(MainFragment())
    }
    super.onAdFinished(adBean)
  }


  override fun onAdLoadError(
    adBean: BaseAdBean,
    errorCode: Int,
    message: String?
  ) {
    failCount.element++
    if (!navFlag.element && failCount.element > 1) {
      navFlag.element = true
      fragment.startFragment(MainFragment())
    }
    super.onAdLoadError(adBean, errorCode, message)
  }

  override fun onAdClose(adBean: BaseAdBean) {
    super.onAdClose(adBean)
    // Cleanup runs only for ads tied to a task. The window views are removed first, then the
    // splash view, then the bean is destroyed.
    if ((adBean.taskRefId != null)) {
      WindowViewHelper.removeWindowViewByAdId(AppContext.getActivity()!!, adBean.adId)
      helper.removeSplashAd(AppContext.getActivity()!!, adBean.adView, adBean.taskRefId)
      adBean.destroy()
    }

  }


  override fun onAdRenderSuccess(
    adBean: BaseAdBean,
    adView: View?,
    interType: Int
  ) {
    super.onAdRenderSuccess(adBean, adView, interType)
  }


  override fun onLoadComplete(
    taskId: String,
    results: MutableList<BaseAdBean>,
    allLoaded: Boolean
  ) {
    super.onLoadComplete(taskId, results, allLoaded)
    // Acts only once every request in the task has loaded.
    if (allLoaded) {
      val bean = helper.getUiAdBean(taskId)
      if (bean != null) {
        bean.adState = UIAdState.SHOWN
        val adBean = bean.adBean
        if (adBean != null) {
          val area = adBean.finalPreAction
          val btns = adBean.customButtons
          StringBuilder().append("viewArea: ").append(area).append(", btns: ").append(btns)
          // Buttons are shown only when both the area and the button list exist. The last argument
          // is true for types 0, 3, 4 and 5.
          if ((area != null) && (btns != null)){
            WindowViewHelper.showButtons(
              AppContext.getActivity()!!,
              adBean.getAdId(),
              btns,
              area,
              ((adBean.type==0) || (adBean.type==5) || adBean.type==4 || adBean.type==3)
            )
          }

        }

      }
    }
  }

  companion object {
     /**
      * Hides the ad found by its task ref, if one is returned, then opens MainFragment.
      */
     fun showSplashThenMain(
        helper: ADHelper,
        adBean: BaseAdBean,
        fragment: WelcomeFragment
    ) {
        val uiBean = helper.hideAdByTag(AppContext.getActivity()!!, adBean.getTaskRefId())
        uiBean?.visibility = View.GONE

        fragment.startFragment(MainFragment())

    }
  }
}
