/*
 * Binds the home screen's grid of tool entries and turns each tap into opening a tool, sometimes
 * with an ad first. A tap goes through onItemClick, which sends signed-out users to login when an
 * entry needs it. It then either calls openTool directly or, on some taps, routes through
 * openWithAd. openWithAd fills in default ad parameters on the shared SessionState, requests one
 * ad, and opens the tool from whichever ad callback arrives first; the reward type is handed to
 * requestRewardAd, which follows the same open-once pattern. openTool maps the entry's menuId to a
 * fragment, an activity, a web page or a picker dialog.
 */
package com.ps.tb.adapter

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.filetools.SessionState
import app.support.AppContext
import app.support.LoadingDialogs
import app.support.ToastHelper
import callback.ResultCallback
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.ps.ad.ad.ADHelper
import com.ps.ad.ad.UIAdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.H5AdRequestBean
import com.ps.ad.beans.H5AdRequestList
import com.ps.ad.beans.UIAdBean
import com.ps.base.basic.BaseFragment
import com.ps.base.customview.recyclerview.BaseRecyclerAdapter
import com.ps.base.customview.recyclerview.CommonRecyclerViewHolder
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.bean.FunctionInfoBean
import com.ps.tb.ui.HomeFragment
import com.ps.tb.ui.LoginFragment
import com.ps.tb.ui.Pdf2WordWebFragment
import com.ps.tb.ui.WebFragment
import com.ps.tb.ui.dialog.DiceDialog
import com.ps.tb.ui.dialog.InputDialog
import com.ps.tb.ui.dialog.MoreToolDialog
import com.ps.tb.ui.tools.AngleSquareActivity
import com.ps.tb.ui.tools.ApkFragment
import com.ps.tb.ui.tools.BlurFragment
import com.ps.tb.ui.tools.ByteTranslateFragment
import com.ps.tb.ui.tools.CPFragment
import com.ps.tb.ui.tools.CalculatorFragment
import com.ps.tb.ui.tools.ColorBlindnessFragment
import com.ps.tb.ui.tools.ColorFetchFragment
import com.ps.tb.ui.tools.CompassFragment
import com.ps.tb.ui.tools.CompressScaleFragment
import com.ps.tb.ui.tools.DigitFragment
import com.ps.tb.ui.tools.DrawPicFragment
import com.ps.tb.ui.tools.DyFragment
import com.ps.tb.ui.tools.FFPicFragment
import com.ps.tb.ui.tools.FlashWaterFragment
import com.ps.tb.ui.tools.IpFragment
import com.ps.tb.ui.tools.JHQueryIDFragment
import com.ps.tb.ui.tools.JHQueryPhoneFragment
import com.ps.tb.ui.tools.LevelFragment
import com.ps.tb.ui.tools.LightFragment
import com.ps.tb.ui.tools.LowPolyFragment
import com.ps.tb.ui.tools.LuckyFragment
import com.ps.tb.ui.tools.MarqueeFragment
import com.ps.tb.ui.tools.NoiseFragment
import com.ps.tb.ui.tools.PddFragment
import com.ps.tb.ui.tools.QrCodeFragment
import com.ps.tb.ui.tools.RadiusFragment
import com.ps.tb.ui.tools.RulerActivity
import com.ps.tb.ui.tools.SbccFragment
import com.ps.tb.ui.tools.ScoreFragment
import com.ps.tb.ui.tools.ScreenCheckFragment
import com.ps.tb.ui.tools.SketchFragment
import com.ps.tb.ui.tools.SolidFragment
import com.ps.tb.ui.tools.SplitFragment
import com.ps.tb.ui.tools.StringLengthFragment
import com.ps.tb.ui.tools.TranslateFragment
import com.ps.tb.ui.tools.VideoWaterFragment
import com.ps.tb.ui.tools.WxChatFragment
import com.ps.tb.ui.tools.metal.MetalDetectionFragment
import com.ps.tb.ui.tools.puretone.PureToneFragment
import ad.listener.AdEventAdapter
import ad.touch.AdUtils
import ad.touch.WindowViewHelper
import com.lanmeza.dice.DiceActivity
import java.net.URLEncoder
import java.util.Random
import permission.PermissionListener
import permission.PermissionRequester

/**
 * The HomeFragment passed as context does two jobs: it supplies the Android context for the base
 * adapter, and it is kept in fragment so openTool can show its dialogs on its fragment manager.
 */
class HomeAdapter(context: HomeFragment, data: List<FunctionInfoBean>) :
    BaseRecyclerAdapter<FunctionInfoBean>(context.requireContext(), data) {
    private val fragment: HomeFragment = context
    /**
     * Set after a tap that opens a tool directly and cleared when a tap takes the ad branch, so
     * two taps in a row never both take the ad branch. A tap that stops at the login screen leaves
     * it unchanged.
     */
    private var showAdOnNextClick = false

    /**
     * Holders are reused by the RecyclerView, so both branches of the tag check must set
     * visibility; without the else branch an untagged item could keep the tag icon of an earlier
     * item. Only tag value 1 shows the icon, and the !! calls throw if the item layout lacks these
     * ids.
     */
    override fun bindItem(holder: CommonRecyclerViewHolder?, bean: FunctionInfoBean?, position: Int) {
        val img = holder!!.itemView.findViewById<ImageView>(R.id.iv_icon)!!
        val tagImg = holder.itemView.findViewById<ImageView>(R.id.iv_tag)
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_desc)!!
        img.setImageResource(bean!!.icon)
        if (bean.tag == 1) {
            tagImg!!.visibility = View.VISIBLE
            tagImg.setImageResource(R.mipmap.ic_tag)
        } else {
            tagImg!!.visibility = View.GONE
        }
        tv.text = bean.desc
    }

    fun openWithAd(v: View, bean: FunctionInfoBean) {
        // The loading dialog is shown on the top fragment's manager and is dismissed by the ad
        // callbacks below, or by requestRewardAd when the ad type is reward.
        val dialog = LoadingDialogs.show(AppContext.topFragment.requireFragmentManager())

        val adBeans = H5AdRequestList()
        // Defaults are written back into the shared SessionState.params only when no appCode is
        // set yet. A first call with no code forces adType 3 and picks the code from the main
        // channel reported by AdUtils; later calls reuse whatever the session holds. params itself
        // must be non-null here.
        if (SessionState.params!!.appCode == null) {
            SessionState.params!!.adType = 3
            SessionState.params!!.appCode = if (AdUtils.getMainChannel(v.context) == "vivo") "YOUR_VIVO_APP_CODE" else "YOUR_APP_CODE"
        }
        val adType = SessionState.params!!.adType
        // Each handled adType adds exactly one request whose type number equals adType. Any other
        // adType leaves adBeans empty and still goes on to load below.
        if (adType == 3) {
            // splashAd
            adBeans.add(H5AdRequestBean(SessionState.params!!.appCode, SessionState.params!!.appCode, "splash", "splash", 3, "pangle"))
        } else if (adType == 4) {
            // dialogAd
            adBeans.add(H5AdRequestBean(SessionState.params!!.appCode, SessionState.params!!.appCode, "dialog", "dialog", 4, "pangle"))
        } else if (adType == 6) {
            // drawAd
            openTool(bean)
            // For a draw ad the tool is opened before the request is even built, so opening the
            // tool does not depend on this ad at all.
            adBeans.add(H5AdRequestBean(SessionState.params!!.appCode, SessionState.params!!.appCode, "draw", "draw", 6, "pangle"))
        } else if (adType == 2) {
            // rewardAd
            requestRewardAd(SessionState.params!!.appCode!!, bean, dialog!!)
            // The reward path builds its own loader and listener, and this return keeps the code
            // below from starting a second load.
            return
        }

        // Each of these flags is read and set only inside the listener below. isFinished makes
        // sure the tool opens at most once, whichever finish, load error, show error, full-screen
        // video load or delayed ad click arrives first; a draw ad has opened it already.
        // hasAdClick lets only the first ad click schedule the delayed hide.
        var hasAdClick = false
        var isFinished = adType == 6

        // A fresh ADHelper is created per tap, and the listener captures it to look up and remove
        // the ads it loaded.
        val adHelper = ADHelper()
        adHelper.createLoaderController(AppContext.activity!!, adBeans, object : AdEventAdapter() {
            // This is the normal end of the ad: the loading dialog is dismissed and the tool opens
            // unless another callback has already opened it.
            override fun onAdFinished(adBean: BaseAdBean) {
                dialog.dismiss()
                if (!isFinished) {
                    isFinished = true
                    openTool(bean)
                }
                super.onAdFinished(adBean)
            }

            // A render failure only dismisses the dialog and does not set isFinished; the tool
            // opens here only if a later callback that opens it arrives.
            override fun onAdRenderFail(adBean: BaseAdBean?, code: Int, msg: String?) {
                super.onAdRenderFail(adBean, code, msg)
                dialog.dismiss()
            }

            override fun onAdLoadError(adBean: BaseAdBean, errorCode: Int, msg: String?) {
                dialog.dismiss()
                if (!isFinished) {
                    isFinished = true
                    openTool(bean)
                }
                super.onAdLoadError(adBean, errorCode, msg)
            }

            override fun onAdShowError(adBean: BaseAdBean, errorCode: Int, msg: String?) {
                super.onAdShowError(adBean, errorCode, msg)
                dialog.dismiss()
                if (!isFinished) {
                    isFinished = true
                    openTool(bean)
                }
            }

            // Render success only dismisses the dialog; opening the tool is left to the finish,
            // error, video-load or click callbacks.
            override fun onAdRenderSuccess(adBean: BaseAdBean, adView: View?, left: Int) {
                super.onAdRenderSuccess(adBean, adView, left)
                dialog.dismiss()
            }

            override fun onLoadComplete(
                taskRefId: String,
                resultList: MutableList<BaseAdBean>,
                success: Boolean
            ) {
                super.onLoadComplete(taskRefId, resultList, success)
                dialog.dismiss()
                // Only a successful load marks the UI ad as SHOWN. When its bean carries both
                // finalPreAction and customButtons, the buttons are laid over the activity through
                // WindowViewHelper, and the last argument is true for bean types 0, 3, 4 and 5. A
                // failed load only dismisses the dialog.
                if (success) {
                    adHelper.getUiAdBean(taskRefId)?.apply {
                        adState = UIAdState.SHOWN
                        adBean?.apply {
                            val viewArea = finalPreAction
                            val btns = customButtons
                            if (viewArea != null && btns != null) {
                                WindowViewHelper.showButtons(AppContext.activity!!, adId, btns, viewArea, type == 0 || type == 5 || type == 4 || type == 3)
                            }
                        }
                    }
                }
            }

            // Cleanup runs only for beans with a taskRefId: the overlay window view for the adId
            // is removed, the splash ad is taken off the activity and the bean is destroyed. In
            // this flow, closing the ad does not open the tool.
            override fun onAdClose(adBean: BaseAdBean) {
                super.onAdClose(adBean)
                if (adBean.taskRefId != null) {
                    WindowViewHelper.removeWindowViewByAdId(AppContext.activity!!, adBean.adId)
                    adHelper.removeSplashAd(AppContext.activity!!, adBean.adView, adBean.taskRefId)
                    adBean.destroy()
                }
            }

            // The 700 ms task is posted on the tapped item view v. If a finish or error callback
            // sets isFinished first, the delayed task does nothing. The super result is returned
            // unchanged, so this override does not alter how the click is handled further.
            override fun onAdClicked(adBean: BaseAdBean, adView: View?, left: Int): Boolean {
                if (!hasAdClick) {
                    hasAdClick = true
                    v.postDelayed({
                        if (!isFinished) {
                            isFinished = true
                            hideAdAndOpenTool(adHelper, adBean, this@HomeAdapter, bean)
                        }
                    }, 700)
                }
                return super.onAdClicked(adBean, adView, left)
            }

            // Unlike onAdClicked, a click on the draw native ad tears down its overlay and native
            // view and destroys the bean without touching isFinished. For adType 6 the tool is
            // already open by then.
            override fun onCsjDrawNativeAdClicked(adBean: BaseAdBean?, adView: View?, left: Int) {
                super.onCsjDrawNativeAdClicked(adBean, adView, left)
                if (adBean != null && adBean.taskRefId != null) {
                    WindowViewHelper.removeWindowViewByAdId(AppContext.activity!!, adBean.adId)
                    adHelper.removeNativeAd(AppContext.activity!!, adBean.adView, adBean.taskRefId)
                    adBean.destroy()
                }
            }

            override fun onCsjDrawNativeRenderSuccess(adBean: BaseAdBean?, adView: View?, width: Float, height: Float) {
                dialog.dismiss()
                super.onCsjDrawNativeRenderSuccess(adBean, adView, width, height)
            }

            // Loading a full-screen video already counts as finished, so the tool opens as soon as
            // the video loads rather than after it is watched.
            override fun onFullScreenVideoAdLoad(adBean: BaseAdBean, fad: TTFullScreenVideoAd?) {
                dialog.dismiss()
                super.onFullScreenVideoAdLoad(adBean, fad)
                if (!isFinished) {
                    isFinished = true
                    openTool(bean)
                }
            }
        }).load()
    }

    /**
     * hideAdByTag may return null, in which case nothing is hidden and the tool still opens. The
     * tool opens through the given adapter, which the click handler passes as this@HomeAdapter.
     */
    private fun hideAdAndOpenTool(adHelper: ADHelper, adBean: BaseAdBean, adapter: HomeAdapter, bean: FunctionInfoBean) {
        adHelper.hideAdByTag(AppContext.activity!!, adBean.taskRefId)?.visibility = View.GONE
        adapter.openTool(bean)
    }

    /**
     * A single reward ad is requested. The tool opens once, on reward error, reward verify or ad
     * close, whichever comes first, and the loading dialog is dismissed once the load completes.
     */
    fun requestRewardAd(appCode: String, bean: FunctionInfoBean, dialog: LoadingDialog) {
        val adBeans = H5AdRequestList()
        adBeans.add(H5AdRequestBean(appCode, appCode, "reward", "reward", 2, "pangle"))
        var isFinished = false
        val adHelper = ADHelper()
        adHelper.createLoaderController(AppContext.activity!!, adBeans, object : AdEventAdapter() {
            // An error still opens the tool, so a failed reward ad does not keep the user from the
            // tool.
            override fun onRewardAdError(adBean: BaseAdBean, code: Int, msg: String?) {
                if (!isFinished) {
                    isFinished = true
                    openTool(bean)
                }
                dialog.dismiss()
                super.onRewardAdError(adBean, code, msg)
            }

            // Verification opens the tool while the ad may still be on screen, and the later close
            // then only cleans up.
            override fun onRewardVerify(adBean: BaseAdBean) {
                if (!isFinished) {
                    isFinished = true
                    openTool(bean)
                }
                dialog.dismiss()
                super.onRewardVerify(adBean)
            }

            // The show, video-complete and onAdShow overrides only delegate to the base adapter
            // and leave isFinished alone.
            override fun onRewardAdShow(adBean: BaseAdBean) {
                super.onRewardAdShow(adBean)
            }

            override fun onRewardVideoComplete(adBean: BaseAdBean) {
                super.onRewardVideoComplete(adBean)
            }

            override fun onLoadComplete(
                taskRefId: String,
                resultList: MutableList<BaseAdBean>,
                success: Boolean
            ) {
                super.onLoadComplete(taskRefId, resultList, success)
                // The dialog closes here whether or not the load succeeded. The overlay buttons
                // follow the same rule as in openWithAd.
                dialog.dismiss()
                if (success) {
                    adHelper.getUiAdBean(taskRefId)?.apply {
                        adState = UIAdState.SHOWN
                        adBean?.apply {
                            val viewArea = finalPreAction
                            val btns = customButtons
                            if (viewArea != null && btns != null) {
                                WindowViewHelper.showButtons(
                                    AppContext.activity!!,
                                    adId,
                                    btns,
                                    viewArea,
                                    type == 0 || type == 5 || type == 4 || type == 3
                                )
                            }
                        }
                    }
                }
            }

            // Cleanup runs before the open-once check, so a close that follows verify still
            // removes the overlay and destroys the bean.
            override fun onAdClose(adBean: BaseAdBean) {
                super.onAdClose(adBean)
                if (adBean.taskRefId != null) {
                    WindowViewHelper.removeWindowViewByAdId(AppContext.activity!!, adBean.adId)
                    adHelper.removeSplashAd(AppContext.activity!!, adBean.adView, adBean.taskRefId)
                    adBean.destroy()
                }
                if (!isFinished) {
                    isFinished = true
                    openTool(bean)
                }
            }

            override fun onAdShow(adBean: BaseAdBean) {
                super.onAdShow(adBean)
            }
        }).load()
    }

    /**
     * When an entry needs login and no user is signed in, the user is sent to LoginFragment and
     * the method stops without opening the tool or touching showAdOnNextClick.
     */
    override fun onItemClick(view: View?, bean: FunctionInfoBean?, position: Int, holder: CommonRecyclerViewHolder?) {
        if (bean!!.needLogin) {
            if (SessionState.userInfo == null) {
                // 没登录
                LoginFragment.start(AppContext.topFragment, null)
                return
            }
        }

        // after a click without an ad, about one in three following clicks shows an ad first
        val r = Random()
        // Example: tap 1 opens the tool and sets the flag. Tap 2 rolls a miss, opens directly and
        // keeps the flag true. Tap 3 rolls a hit, clears the flag and takes the ad branch. Tap 4
        // then opens directly and sets the flag again. nextInt can be negative, but a remainder of
        // exactly 0 still comes up about a third of the time.
        if (showAdOnNextClick && r.nextInt() % 3 == 0) {
            showAdOnNextClick = false
            // When params is null or ads are off, a hit still clears the flag and the tool opens
            // without an ad.
            if (SessionState.params != null && SessionState.params!!.showAd) {
                openWithAd(view!!, bean)
                return
            }
            openTool(bean)
            return
        }
        openTool(bean)
        showAdOnNextClick = true
    }

    /**
     * Every position uses the same item layout.
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_home
    }

    /**
     * Dispatches on menuId through a when with no else branch, so an id that matches no branch
     * does nothing. Web entries hand their title and address to the web fragment under the
     * key_web_title and keyWebUrl bundle keys. bean must be non-null.
     */
    fun openTool(bean: FunctionInfoBean?) {
        val menuId = bean!!.menuId
        when {
            menuId == 1 -> TranslateFragment.start(AppContext.topFragment, null)
            menuId == 2 -> LevelFragment.start(AppContext.topFragment, null)
            menuId == 3 -> CompassFragment.start(AppContext.topFragment, null)
            menuId == 4 -> NoiseFragment.start(AppContext.topFragment, null)
            menuId == 5 -> SolidFragment.start(AppContext.topFragment, null)
            menuId == 6 -> SplitFragment.start(AppContext.topFragment, null)
            menuId == 7 -> ColorFetchFragment.start(AppContext.topFragment, null)
            menuId == 8 -> JHQueryPhoneFragment.start(AppContext.topFragment, null)
            menuId == 9 -> JHQueryIDFragment.start(AppContext.topFragment, null)
            menuId == 12 -> StringLengthFragment.start(AppContext.topFragment, null)
            menuId == 13 -> ByteTranslateFragment.start(AppContext.topFragment, null)
            menuId == 14 -> VideoWaterFragment.start(AppContext.topFragment, null)
            menuId == 15 -> RadiusFragment.start(AppContext.topFragment, null)
            menuId == 16 -> QrCodeFragment.start(AppContext.topFragment, null)
            menuId == 17 -> CompressScaleFragment.start(AppContext.topFragment, null)
            menuId == 23 -> FFPicFragment.start(AppContext.topFragment, null)
            menuId == 21 -> ScreenCheckFragment.start(AppContext.topFragment, null)
            menuId == 22 -> ApkFragment.start(AppContext.topFragment, null)
            menuId == 18 -> {
                val bundle = Bundle()
                bundle.putString("key_web_title", "PDF转WORD")
                bundle.putString("keyWebUrl", "https://www.duhuitech.com/try/#/main/1")
                Pdf2WordWebFragment.launcher.start(AppContext.topFragment, bundle)
            }
            // tool groups: pick one web tool from a list
            menuId in 1001..1010 -> {
                // Ids 1001 to 1010 open a picker over bean.tools, which must be non-null. The
                // chosen url opens with the name of the first tool whose url equals it as the
                // title, or with no title if none matches.
                val dialog = MoreToolDialog()
                val tools = bean.tools!!
                dialog
                    .setTools(tools)
                    .setToolCallback(object : ResultCallback {
                        override fun onResult(url: String) {
                            val bundle = Bundle()
                            bundle.putString("key_web_title", bean.tools!!.firstOrNull { it.url == url }?.name)
                            bundle.putString("keyWebUrl", url)
                            WebFragment.launcher.start(AppContext.topFragment, bundle)
                        }
                    }).show(fragment.requireFragmentManager(), "moreToolDialog")
            }
            menuId == 19 -> {
                val bundle = Bundle()
                bundle.putString("key_web_title", "汇率计算")
                bundle.putString("keyWebUrl", "https://www.iamwawa.cn/huilv.html")
                WebFragment.launcher.start(AppContext.topFragment, bundle)
            }
            menuId == 47 -> {
                val bundle = Bundle()
                bundle.putString("key_web_title", "测网速")
                bundle.putString("keyWebUrl", "http://tool.qysport.com/")
                WebFragment.launcher.start(AppContext.topFragment, bundle)
            }
            menuId == 39 -> SbccFragment.start(AppContext.topFragment, null)
            menuId == 35 -> PureToneFragment.launcher.start(AppContext.topFragment, null)
            menuId == 37 -> LowPolyFragment.start(AppContext.topFragment, null)
            menuId == 38 -> MetalDetectionFragment.start(AppContext.topFragment, null)
            menuId == 41 -> IpFragment.start(AppContext.topFragment, null)
            menuId == 40 -> FlashWaterFragment.start(AppContext.topFragment, null)
            menuId == 36 -> {
                val bundle = Bundle()
                bundle.putString("key_web_title", "亲戚称呼计算")
                bundle.putString("keyWebUrl", "https://tools.xiaoshanseo.com/Tools/relationship/")
                WebFragment.launcher.start(AppContext.topFragment, bundle)
            }
            menuId == 42 -> DigitFragment.start(AppContext.topFragment, null)
            menuId == 43 -> SketchFragment.start(AppContext.topFragment, null)
            menuId == 44 -> BlurFragment.start(AppContext.topFragment, null)
            menuId == 45 -> {
                val bundle = Bundle()
                bundle.putString("key_web_title", "汉语拼音转换器")
                bundle.putString("keyWebUrl", "https://www.iamwawa.cn/pinyin.html")
                WebFragment.launcher.start(AppContext.topFragment, bundle)
            }
            menuId == 46 -> {
                // A result of "cancel" opens nothing. Any other text is URL-encoded as UTF-8 and
                // appended as the name query parameter, and keyWebRight is set only for this page.
                val dialog = InputDialog()
                dialog.setListener(object : ResultCallback {
                    override fun onResult(returnValue: String) {
                        if ("cancel" != returnValue) {
                            val bundle = Bundle()
                            bundle.putString("key_web_title", "爱心表白")
                            bundle.putString("keyWebUrl", "http://greeting.example/love/index.html?name=" + URLEncoder.encode(returnValue, "UTF-8"))
                            bundle.putBoolean("keyWebRight", true)
                            WebFragment.launcher.start(AppContext.topFragment, bundle)
                        }
                    }
                }).show(fragment.requireFragmentManager(), "inputDialog")
            }
            menuId == 20 -> CPFragment.start(AppContext.topFragment, null)
            menuId == 26 -> MarqueeFragment.start(AppContext.topFragment, null)
            menuId == 25 -> DyFragment.start(AppContext.topFragment, null)
            menuId == 24 -> ColorBlindnessFragment.start(AppContext.topFragment, null)
            menuId == 27 -> LightFragment.start(AppContext.topFragment, null)
            menuId == 28 -> LuckyFragment.start(AppContext.topFragment, null)
            menuId == 31 -> CalculatorFragment.start(AppContext.topFragment, null)
            menuId == 32 -> PddFragment.start(AppContext.topFragment, null)
            menuId == 30 -> ScoreFragment.start(AppContext.topFragment, null)
            menuId == 33 -> WxChatFragment.start(AppContext.topFragment, null)
            menuId == 34 -> DrawPicFragment.start(AppContext.topFragment, null)
            menuId == 29 -> {
                // The dice dialog's result string is passed unchanged to DiceActivity as the size
                // extra.
                val dialog = DiceDialog()
                dialog.setDialogCallback(object : ResultCallback {
                    override fun onResult(returnValue: String) {
                        val intent = Intent(AppContext.activity, DiceActivity::class.java)
                        intent.putExtra("size", returnValue)
                        AppContext.activity!!.startActivity(intent)
                    }
                }).show(fragment.requireFragmentManager(), "diceDialog")
            }
            menuId == 10 -> {
                AppContext.activity!!.startActivity(Intent(AppContext.activity!!, RulerActivity::class.java))
            }
            menuId == 11 -> {
                (AppContext.topFragment as BaseFragment<*, *>).checkPermissions(arrayOf(Manifest.permission.CAMERA), object : ResultCallback {
                    override fun onResult(returnValue: String) {
                        if ("ok" == returnValue) {
                            PermissionRequester.with(AppContext.activity!!).permissions(Manifest.permission.CAMERA)
                                .request(object : PermissionListener {
                                    // When all requested permissions are denied,
                                    // PermissionRequester.openSettings is called for them;
                                    // otherwise a toast asks the user to grant the camera.
                                    override fun onDenied(permissions: MutableList<String>, all: Boolean) {
                                        super.onDenied(permissions, all)
                                        if (all) {
                                            PermissionRequester.openSettings(AppContext.activity!!, permissions)
                                        } else {
                                            ToastHelper.show("请授权相机后使用")
                                        }
                                    }

                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        // The angle activity starts only when every requested
                                        // permission, here just CAMERA, was granted.
                                        if (all)
                                            AppContext.activity!!.startActivity(Intent(AppContext.activity!!, AngleSquareActivity::class.java))
                                    }
                                })
                        }
                    }
                })
            }
        }
    }
}
