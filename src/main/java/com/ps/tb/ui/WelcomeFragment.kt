/*
 * Runs the startup screen. leftLayout fades in over one second, and when the fade ends the
 * fragment either initialises the SDKs at once, if acceptance of the agreement is stored, or shows
 * AgreementDialog, whose answer drives the same init. Both init callbacks call startParamsRequest,
 * which fetches params for the app channel; a failure or showAd false opens MainFragment, and
 * otherwise loadSplashAds starts splash ads and AdListener takes over navigation. agreementDialog
 * is shared with AgreementResultListener, and onVisible shows it again when it is no longer
 * attached.
 */
package com.ps.tb.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import callbacks.InitCallback
import com.google.gson.Gson
import com.ps.ad.ad.ADHelper
import com.ps.ad.beans.H5AdRequestBean
import com.ps.ad.beans.H5AdRequestList
import com.ps.ad.configs.AdConfigBuilder
import com.ps.base.R as RBase
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.TBApplication
import com.ps.tb.bean.ParamsBean
import com.ps.tb.bean.UserInfoBean
import com.ps.tb.databinding.FragmentWelcomeBinding
import com.ps.tb.ui.dialog.AgreementDialog
import com.ps.tb.viewmodel.CommonViewModel
import com.umeng.commonsdk.UMConfigure
import network.ApiClient
import app.network.ResponseSubscriber
import app.network.SubscriptionRegistry
import app.filetools.SessionState
import util.PreferenceHelper
import app.support.AppContext
import ad.touch.AdInitializer
import ad.touch.AdUtils
import java.util.TreeMap
import kotlin.jvm.internal.Ref

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding, CommonViewModel>() {
    /**
     * Set while the agreement is pending so onVisible can show it again; AgreementResultListener
     * clears it on acceptance.
     */
    var agreementDialog: AgreementDialog? = null
    private var fadeAnimation: AlphaAnimation? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_welcome
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {
    }

    // Lets the splash ad listener reach the protected binding
    fun welcomeBinding(): FragmentWelcomeBinding {
        return getBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fadeAnimation = AlphaAnimation(0f, 1f)
        fadeAnimation!!.duration = 1000
        // A saved user, stored as JSON, is restored into SessionState before the fade starts; an
        // empty value leaves SessionState untouched.
        val user = PreferenceHelper.getInstance().getString("user")
        if (!TextUtils.isEmpty(user)) {
            SessionState.userInfo = Gson().fromJson(user, UserInfoBean::class.java)
        }
        fadeAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                getBinding().leftLayout.visibility = View.VISIBLE
            }

            // The stored agreement flag picks the path; both paths end in runSdkInit, the dialog
            // path only after the user accepts.
            override fun onAnimationEnd(p0: Animation?) {
                if (PreferenceHelper.getInstance().getBoolean("agreement", false)) {
                    runSdkInit(SdkInitSkipCallback(this@WelcomeFragment))
                } else {
                    agreementDialog = AgreementDialog().setListener(AgreementResultListener(this@WelcomeFragment))
                    agreementDialog!!.show(
                        fragmentManager!!,
                        "agreementDialog"
                    )
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        getBinding().leftLayout.startAnimation(fadeAnimation)
    }

    override fun getStatusBarColor(): Int {
        return RBase.color.status_bar_color
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is dropped before cancel so a late end callback cannot start init or show
        // the dialog after destruction.
        if (fadeAnimation != null) {
            fadeAnimation!!.setAnimationListener(null)
            fadeAnimation!!.cancel()
            fadeAnimation = null
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (agreementDialog != null) {
            // Shows the kept dialog again only when it is not attached, which avoids adding it
            // twice.
            if (!agreementDialog!!.isAdded) {
                agreementDialog!!.show(requireFragmentManager(), "agreementDialog")
            }
        }
        val window: Window = requireActivity().window
        requireActivity().window.navigationBarColor = getNavigationBarColor()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //清除透明状态栏的Flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //修改flag 目的是设置状态栏的颜色
        window.statusBarColor = resources.getColor(getStatusBarColor())
    }

    /**
     * Initialises analytics and then the ad SDK; the ad app id depends on whether the channel is
     * vivo, and initCallback is told when the ad SDK init finishes.
     */
    fun runSdkInit(initCallback: InitCallback) {
        UMConfigure.init(
            requireContext(),
            "YOUR_UMENG_APP_KEY",
            AdUtils.getMainChannel(requireContext()),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // Throws if the application instance is not set.
        val application = TBApplication.instance!!
        val builder = AdConfigBuilder.newBuilder()


        val config =
            builder
                .setPangleId(
                    if (AdUtils.getMainChannel(requireContext()) == "vivo") "YOUR_VIVO_PANGLE_APP_ID" else "YOUR_PANGLE_APP_ID"
                ) // 穿山甲 APP_ID
                .setPangleName(AppContext.getActivity()!!.resources.getString(R.string.app_name)) // 穿山甲应用名称
                .setGdtId("YOUR_GDT_APP_ID") // gdt的APP_ID
                .setDebug(false)
                .build()
        AdInitializer.init(application, config, initCallback) // 初始化广告
    }

    fun startParamsRequest() {
        // The only parameter sent is the channel; getMainChannel must return non-null or the !!
        // below throws.
        val map = TreeMap<String, String>()
        val channel = AdUtils.getMainChannel(requireContext())
        map["channel"] = channel!!
        SubscriptionRegistry.addSubscription2(
            ApiClient.getInstance().getParams(
                map
            ), object : ResponseSubscriber<ParamsBean>() {
                override fun onDone() {
                }

                // Any failure skips ads and goes straight to MainFragment.
                override fun onFailure(code: Int, message: String?) {
                    startWithPop(MainFragment())
                }

                override fun onData(model: ParamsBean) {
                    // Params are kept in SessionState whichever way showAd goes.
                    SessionState.params = model
                    val showAd = model.showAd
                    if (showAd) {
                        loadSplashAds()
                    } else {
                        startWithPop(MainFragment())
                    }
                }
            }, this
        )

    }

    private fun loadSplashAds() {
        val h5AdRequestList = H5AdRequestList()
        val channel = AdUtils.getMainChannel(
            requireContext()
        )
        // The vivo channel requests one splash slot and other channels two, which matters because
        // AdListener navigates on load errors only from the second one.
        if (channel == "vivo") {
            val vivoSplashReq = H5AdRequestBean(
                "YOUR_VIVO_SPLASH_SLOT_ID", "YOUR_VIVO_SPLASH_SLOT_ID", "splash", "splash", 3, "pangle"
            )
            h5AdRequestList.add(vivoSplashReq)
        } else {
            val splashReq = H5AdRequestBean(
                "YOUR_SPLASH_SLOT_ID", "YOUR_SPLASH_SLOT_ID", "splash", "splash", 3, "pangle"
            )
            h5AdRequestList.add(splashReq)
            val splashReq2 = H5AdRequestBean(
                "YOUR_SPLASH_SLOT_ID_2", "YOUR_SPLASH_SLOT_ID_2", "splash", "splash", 3, "pangle"
            )
            h5AdRequestList.add(splashReq2)
        }
        // Fresh holders for each load, shared by reference with AdListener: the click-delay flag,
        // the navigation flag and the error count, all starting at false or 0.
        val showAndTouch = Ref.BooleanRef()
        val navigateFlag = Ref.BooleanRef()
        val splashFailureCount = Ref.IntRef()
        val adHelper = ADHelper()
        val loaderController =
            adHelper.createLoaderController(requireActivity(), h5AdRequestList, AdListener(adHelper,showAndTouch,this,navigateFlag,splashFailureCount))
        // Loading starts here; from this point all navigation comes from AdListener callbacks.
        loaderController.load()
    }

}
