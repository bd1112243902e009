/*
 * Runs a fallback chain over the ads queued in adLoadModel.adBeanList, trying one at a time until
 * an ad is ready or the queue is empty. loadWithCacheAd looks at the head entry in AdCache and,
 * depending on its state, reuses it, polls it every 100 ms, or removes it and starts a platform
 * loader built by createLoader. Loaders report back through onAdLoaded, onAdRendered, onAdFailed,
 * onAdShown, onAdClick and onAdClosed. Each failure goes through onLoadError, which marks the bean
 * and starts the next entry; once none remain, it reports every attempt in loadedAds.
 * adLoadModel.show decides whether a ready ad goes straight to adHelperCallBack or is reported as
 * a preload result.
 */
package com.ps.ad.ad

import ad.csj.loader.BannerAdLoader
import ad.csj.loader.DialogAdLoader
import ad.csj.loader.DrawNativeAdLoader
import ad.csj.loader.FullScreenAdLoader
import ad.csj.loader.NativeExpressAdLoader
import ad.csj.loader.RewardVideoLoader
import ad.csj.loader.SplashLoader
import listener.AdHelperCallBack
import ad.listener.AdStatusListener
import ad.touch.AdListenerBinder
import ad.touch.AppState
import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.ps.ad.ad.gdt.GDTBannerLoader
import com.ps.ad.ad.gdt.GDTNativeLoader
import com.ps.ad.ad.gdt.GDTRewardLoader
import com.ps.ad.ad.gdt.GdtInterstitialAd
import com.ps.ad.ad.gdt.GdtSplashAd
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.UIAdBean
import com.ps.ad.beans.csj.CSJAdBanner
import com.ps.ad.beans.csj.CSJAdDialog
import com.ps.ad.beans.csj.CSJAdDrawNative
import com.ps.ad.beans.csj.CSJAdFullScreen
import com.ps.ad.beans.csj.CSJAdNative
import com.ps.ad.beans.csj.CSJAdReward
import com.ps.ad.beans.csj.CSJAdSplash
import com.ps.ad.beans.event.EventCancel
import com.ps.ad.beans.event.EventError
import com.ps.ad.beans.gdt.GDTBanner
import com.ps.ad.beans.gdt.GDTDialog
import com.ps.ad.beans.gdt.GDTNative
import com.ps.ad.beans.gdt.GDTReward
import com.ps.ad.beans.gdt.GDTSplash
import com.ps.ad.exceptions.NoneInitException
import com.ps.ad.localmodels.AdLoadModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 广告加载器
 */
class AdLoaderController constructor(
    val activity: Activity,  //加载页面引用
    private var adLoadModel: AdLoadModel,  //加载任务
    val adResultListener: AdStatusListener,  //广告行为监听
    private val adHelperCallBack: AdHelperCallBack
) {
    /**
     * When this is non-null in non-show mode, onAdReady passes a ready ad to adHelperCallBack
     * instead of reporting it through adResultListener.onLoadError(loadedAds, true).
     */
    var drawContainer: RelativeLayout? = null


    //已尝试加载的广告
    private var loadedAds: ArrayList<BaseAdBean> = ArrayList()

    /**
     * The controller is registered before any load, so EventError and EventCancel are heard for
     * the whole run; the unregister calls are in load on an empty queue, onAdReady in non-show
     * mode, onAdShown and onLoadError once the queue is exhausted.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * The platform string picks the SDK and the numeric type picks the loader; "tencent" has no
     * case for types 1 and 6, so those throw, and loadAd turns that throw into a normal load
     * failure.
     */
    fun createLoader(ad: BaseAdBean): BaseAdLoader {
        return when (ad.platform) {
            "tencent" -> {
                AppState.adConfig!!.apply {
                    if (TextUtils.isEmpty(gdtId)) {
                        // 未配置广点通参数时不中断加载
                    }
                }

                when (ad.type) {
                    0 -> GDTBannerLoader(activity, ad as GDTBanner, this)
                    2 -> GDTRewardLoader(activity, ad as GDTReward, this)
                    3 -> GdtSplashAd(activity, ad as GDTSplash, this)
                    4 -> GdtInterstitialAd(activity, ad as GDTDialog, this)
                    5 -> {
                        GDTNativeLoader(activity, ad as GDTNative, this)
                    }
                    else -> throw IllegalArgumentException("错误的广告类型，type：" + ad.type)
                }
            }
            "pangle" -> {
                // The !! throws if AppState.adConfig is null, and an empty pangleId stops the load
                // with NoneInitException instead of trying the ad.
                AppState.adConfig!!.apply {
                    if (TextUtils.isEmpty(pangleId)) {
                        throw NoneInitException("未配置穿山甲参数,请检查")
                    }
                }

                when (ad.type) {
                    0 -> BannerAdLoader(activity, ad as CSJAdBanner, this)
                    1 -> FullScreenAdLoader(
                        activity,
                        ad as CSJAdFullScreen,
                        this
                    )
                    2 -> RewardVideoLoader(activity, ad as CSJAdReward, this)
                    3 -> SplashLoader(activity, ad as CSJAdSplash, this)
                    4 -> DialogAdLoader(activity, ad as CSJAdDialog, this)
                    5 -> NativeExpressAdLoader(activity, ad as CSJAdNative, this)
                    6 -> DrawNativeAdLoader(activity, ad as CSJAdDrawNative, this)
                    else -> throw IllegalArgumentException("错误的广告类型，type：" + ad.type)
                }
            }
            else -> throw IllegalArgumentException("错误的广告平台，platform：" + ad.platform)
        }
    }

    /**
     * Removing the next queued bean from an empty queue throws NoSuchElementException, and the
     * catch block treats that as the end of the chain. For example, with [A, B] queued, A fails
     * and B is removed and loaded; if B then fails, the queue is empty and all attempts are
     * reported with false.
     */
    fun onLoadError(bean: BaseAdBean?, errorCode: Int, errorMsg: String?) {
        try {
            var ad = bean
            if (ad == null) {
                if (loadedAds.isEmpty()) {
                    return
                }
                // A null bean: the most recently attempted ad takes the failure. If nothing has
                // been attempted yet, the error is dropped.
                ad = loadedAds[loadedAds.size - 1]
            }

            val refId = ad.refid

            "onLoadError, refId: $refId, code: $errorCode, msg: $errorMsg, load next"

            // The failure details are written onto the bean itself, so the loadedAds list passed
            // to the listener carries each ad's outcome.
            ad.set_success(false)
            ad.set_errorCode(errorCode)
            ad.set_errorMsg(errorMsg)

            loadAd(adLoadModel.adBeanList.removeFirst())
        } catch (e: NoSuchElementException) {
            if (adLoadModel.show) {
                adResultListener.onLoadComplete(adLoadModel.taskRefId, loadedAds, false)
            } else {
                adResultListener.onLoadError(loadedAds, false)
            }

            // Clears this task's entries from both caches and stops event delivery, since no
            // further ad will be tried.
            AdCache.instance.removeAd(adLoadModel.taskRefId)
            UIAdCache.getInstance().removeAd(adLoadModel.taskRefId)
            EventBus.getDefault().unregister(this)
        }
    }

    fun onAdReady(bean: BaseAdBean) {
        // Beans that report not ready are ignored, so a rendered or loaded callback only counts
        // once the bean itself agrees.
        if (!bean.isReady) return

        if (!loadedAds.contains(bean)) loadedAds.add(bean)
        // In show mode the controller stays registered, so a later onAdShown can report
        // completion; only the preload path ends the run here.
        if (adLoadModel.show) {
            adHelperCallBack.onAdReady(bean)

            AdCache.instance.removeAd(adLoadModel.taskRefId)
        } else {
            bean.set_success(true)
            if (drawContainer != null) {
                adHelperCallBack.onAdReady(bean)
                AdCache.instance.removeAd(adLoadModel.taskRefId)
            } else {
                adResultListener.onLoadError(loadedAds, true)
            }

            //广告加载结束
            EventBus.getDefault().unregister(this)
        }
    }

    fun load() {
        // With an empty queue, loadWithCacheAd returns at once, so the listener receives no result
        // at all.
        if (adLoadModel.adBeanList.isEmpty()) {
            EventBus.getDefault().unregister(this)
        }
        loadWithCacheAd()
    }

    fun loadAd(adBean: BaseAdBean) {
        "loadAd: $adBean"
        // The bean is cached by its own id before loading, so a later loadWithCacheAd for the same
        // id can find it while it is pending, ready or timed out.
        AdCache.instance.putAd(adBean.id, adBean)

        try {
            val loader = createLoader(adBean)
            loader.load()
        } catch (e: IllegalArgumentException) {
            // The bean is recorded before onLoadError so the final report includes ads whose
            // platform or type could not be mapped to a loader.
            loadedAds.add(adBean)
            onLoadError(adBean, 99900004, e.message)
        }
    }

    fun loadFromNetwork() {
        try {
            // removeFirst takes the head off the queue for good; on an empty queue the exception
            // is only printed.
            val bean = adLoadModel.adBeanList.removeFirst()
            "loadAd: 无有效缓存, add:${Gson().toJson(bean)}"
            loadAd(bean!!)
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }
    }

    fun loadWithCacheAd() {
        if (adLoadModel.adBeanList.isEmpty()) return

        // Puts an empty, not-ready UI placeholder for the task; it is written again on every 100
        // ms retry.
        UIAdCache.getInstance().putAd(adLoadModel.taskRefId, UIAdBean(null, false))

        // The head entry is only read here; it is removed only on the network paths through
        // loadFromNetwork.
        val bean = adLoadModel.adBeanList.first
        val adId = bean.id

        var adBean = AdCache.instance.getAd(adId)
        val outOfTime = adBean?.isOutOfTime
        "loadAd, id: $adId, 尝试从cache获取，ad: $adBean, outOfTime: $outOfTime"
        if (adBean == null || adBean.isOutOfTime) {
            loadFromNetwork()
            return
        }

        // Handler() binds to the looper of the calling thread, so the retry runs on the same
        // thread.
        val handler by lazy { Handler() }
        if (adBean.isReady) {
            val cacheSize = AdCache.instance.getSize()
            "loadAd: {${adBean.adCodeId}::${adBean.type}}, 有有效缓存, cache size: $cacheSize"
            addReadyAd(adBean)
        } else if (adBean.isRequestTimeout) {
            loadFromNetwork()
        } else {
            handler.postDelayed({
                loadWithCacheAd()
            }, 100)
        }
    }

    fun addReadyAd(bean: BaseAdBean)
    {
        // onAdReady's contains check then skips adding the bean a second time.
        loadedAds.add(bean)
        onAdReady(bean)
    }


    fun onAdFailed(adBean: BaseAdBean, errorCode: Int, errorMsg: String?) {
        adBean.set_state(AdState.FAILED)
        loadedAds.add(adBean)
        onLoadError(adBean, errorCode, errorMsg)
    }

    fun onAdLoaded(adBean: BaseAdBean) {
        adBean.set_state(AdState.LOADED)
        // The load time is stamped only for preloaded ads, not for ads shown right away.
        if (!adLoadModel.show){
            adBean.set_loadedTimestamp(System.currentTimeMillis())
        }

        // Readiness is handled before the binder and listener run, so a preload run can already be
        // unregistered when adResultListener.onAdLoaded fires.
        onAdReady(adBean)

        AdListenerBinder.bindAd(this, adBean)
        adResultListener.onAdLoaded(adBean)
    }

    fun onAdRendered(adBean: BaseAdBean, success: Boolean, view: View?, errorCode: Int, errorMsg: String?) {
        if (success) {
            adBean.set_state(AdState.RENDERED)
            onAdReady(adBean)
        } else {
            adBean.set_state(AdState.FAILED)
            // Unlike onAdFailed, a render failure does not add the bean to loadedAds before moving
            // to the next entry.
            onLoadError(adBean, errorCode, errorMsg)
        }
    }

    fun onAdShown(adBean: BaseAdBean) {
        adBean.set_state(AdState.SHOWN)
        adBean.set_success(true)

        "onShow: bean.hash: ${adBean.hashCode()}"
        // A shown ad ends the run as a success, with the full attempt history.
        adResultListener.onLoadComplete(adLoadModel.taskRefId, loadedAds, true)

        //广告加载结束
        EventBus.getDefault().unregister(this)
    }

    fun onAdClick(adBean: BaseAdBean) {
        "onClick, bean: ${adBean.hashCode()}"
        adResultListener.onAdClicked(adBean)
    }

    fun onAdClosed(adBean: BaseAdBean) {
        adBean.set_state(AdState.CLOSED)
        adResultListener.onAdClose(adBean)
        adHelperCallBack.onAdClosed(adBean)
    }

    @Subscribe
    fun onMessageEvent(showErr: EventError) {
        "onMessageEvent: $showErr"

        var bean: BaseAdBean? = null
        // Every controller hears the event: it is this one's only if the ad is listed or attempted
        // here.
        for (ad in adLoadModel.adBeanList + loadedAds) {
            if (ad.adId == showErr.adId) {
                bean = ad
                break
            }
        }

        // A matched ad is failed through onLoadError, which moves on to the next queued entry.
        onLoadError(bean ?: return, showErr.errorCode, showErr.errorMsg)
    }

    @Subscribe
    fun onCancelShow(cancelShow: EventCancel) {
        "onCancelShow: $cancelShow"
        // Only the matching task is affected; once show is false, later ready ads take the preload
        // branch of onAdReady, and exhaustion reports through onLoadError instead of
        // onLoadComplete.
        if (adLoadModel.taskRefId == cancelShow.taskRefId) {
            adLoadModel.show = false
        }
    }

    companion object
}
