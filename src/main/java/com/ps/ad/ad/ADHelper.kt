/*
 * Turns a list of ad requests into ad beans by type and hands them to an AdLoaderController, with
 * itself as that controller's callback. When an ad is ready, onAdReady stores the bean in the
 * task's cached UI entry, marks it as showing and shows the ad. Splash and draw ads go into a
 * full-window FrameLayout added to the decor view and tagged with the task id; full-screen, reward
 * and GDT dialog ads show through their SDK objects. The activity and listener come from the
 * latest createLoaderController call, so it has to run before any callback. onAdClosed drops the
 * cache entry and removes the tagged container.
 */
package com.ps.ad.ad

import ad.listener.AdStatusListener
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.H5AdRequestList
import com.ps.ad.beans.UIAdBean
import com.ps.ad.beans.csj.CSJAdDrawNative
import com.ps.ad.beans.csj.CSJAdFullScreen
import com.ps.ad.beans.csj.CSJAdReward
import com.ps.ad.beans.csj.CSJAdSplash
import com.ps.ad.beans.event.EventError
import com.ps.ad.beans.gdt.GDTDialog
import com.ps.ad.beans.gdt.GDTReward
import com.ps.ad.beans.gdt.GDTSplash
import com.ps.ad.localmodels.AdLoadModel
import listener.AdHelperCallBack
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList

/**
 * 广告入口：把请求列表交给加载器，广告就绪后展示。开屏和 Draw 广告铺在窗口上的容器里（以 taskRefId 为
 * tag），全屏和激励视频由 SDK 展示，横幅和信息流的 view 渲染后交给监听。
 */
class ADHelper : AdHelperCallBack {
    private var activity: Activity? = null
    private var listener: AdStatusListener? = null

    /** Builds the loader for the requests, all of one task; load() starts it. */
    fun createLoaderController(activity: Activity, requests: H5AdRequestList, listener: AdStatusListener): AdLoaderController {
        this.activity = activity
        this.listener = listener
        val beans = LinkedList<BaseAdBean>()
        for (request in requests) {
            // 0 横幅, 1 全屏, 2 激励, 3 开屏, 4 插屏, 5 信息流, 6 Draw 信息流
            beans.add(
                when (request.type) {
                    0 -> createBanner(request, false)
                    1 -> createFullScreen(request, false)
                    2 -> createReward(request, false)
                    3 -> createSplash(request, false)
                    4 -> createDialog(request, false)
                    else -> createNative(request, false)
                }
            )
        }
        // Only the first request's task id is used for the whole load; an empty request list
        // yields an empty id.
        val taskRefId = requests.firstOrNull()?.taskRefid.orEmpty()
        return AdLoaderController(activity, AdLoadModel(beans, taskRefId, true), listener, this)
    }

    fun getUiAdBean(taskRefId: String): UIAdBean? = UIAdCache.getInstance().getAd(taskRefId)

    /** The window container of the task's ad, if it has one. */
    fun hideAdByTag(activity: Activity, taskRefId: String?): View? {
        if (taskRefId == null) return null
        // Finds the container by its tag anywhere under the decor view and returns it, without
        // changing its visibility.
        return (activity.window.decorView as ViewGroup).findViewWithTag(taskRefId)
    }

    fun removeSplashAd(activity: Activity, adView: View?, taskRefId: String?) {
        removeContainer(activity, adView, taskRefId)
    }

    fun removeNativeAd(activity: Activity, adView: View?, taskRefId: String?) {
        removeContainer(activity, adView, taskRefId)
    }

    private fun removeContainer(activity: Activity, adView: View?, taskRefId: String?) {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        hideAdByTag(activity, taskRefId)?.let { (activity.window.decorView as ViewGroup).removeView(it) }
    }

    override fun onAdReady(ad: BaseAdBean) {
        // Before createLoaderController has run there is no activity, so nothing is shown.
        val activity = activity ?: return
        // The cache entry receives the bean before the finishing check.
        UIAdCache.getInstance().getAd(ad.taskRefId)?.apply {
            adBean = ad
            adState = UIAdState.SHOWING
        }
        if (activity.isFinishing) {
            showError(ad, "activity is finishing")
            return
        }
        when (ad) {
            is CSJAdSplash -> ad.splashAd?.showSplashView(addContainer(activity, ad))
            is GDTSplash -> ad.splashAd?.showAd(addContainer(activity, ad))
            is CSJAdDrawNative -> ad._drawNativeAd?.adView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                addContainer(activity, ad).addView(view)
            }
            is CSJAdFullScreen -> ad.fullScreenAd?.showFullScreenVideoAd(activity)
            is CSJAdReward -> ad._rewardAd?.showRewardVideoAd(activity)
            is GDTReward -> if (ad.sdkRender == true) ad.rewardAd?.showAD() else ad.expressRewardAd?.showAD(activity)
            is GDTDialog -> ad.dialogAd?.show()
            // CSJ dialogs show themselves on load; banner and feed views go to the listener once rendered.
        }
    }

    /** The ad cannot be shown: the loader moves on to the next candidate. */
    private fun showError(ad: BaseAdBean, msg: String) {
        listener?.onAdShowError(ad, SHOW_ERROR_CODE, msg)
        // Besides the listener, the error is posted on EventBus with the ad's own id.
        EventBus.getDefault().post(EventError(ad.adId, SHOW_ERROR_CODE, msg))
    }

    private fun addContainer(activity: Activity, ad: BaseAdBean): ViewGroup {
        // Removing any container with the same tag first keeps one container per task, so a newer
        // ready ad replaces the older one.
        removeContainer(activity, null, ad.taskRefId)
        val container = FrameLayout(activity)
        container.tag = ad.taskRefId
        (activity.window.decorView as ViewGroup).addView(
            container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return container
    }

    override fun onAdClosed(ad: BaseAdBean) {
        // removeAd returns the removed entry, whose state becomes CLOSED; when there is no entry,
        // that step is skipped.
        UIAdCache.getInstance().removeAd(ad.taskRefId)?.adState = UIAdState.CLOSED
        activity?.let { removeContainer(it, null, ad.taskRefId) }
    }

    companion object {
        private const val SHOW_ERROR_CODE = 99900003
    }
}
