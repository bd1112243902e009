/*
 * Describes a Tencent SDK native express placement. It keeps nullable video options, such as
 * auto-play policy, mute flags and duration limits, and holds the transient NativeExpressADData2.
 * That object supplies the view both for display and for the readiness check. Unlike the banner
 * and interstitial beans, readiness requires the RENDERED state, so loading alone does not make
 * this ad showable.
 */
package com.ps.ad.beans.gdt

import android.view.View

import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.qq.e.ads.nativ.express2.VideoOption2

/**
 * @des       广点通 信息流（nativeAd）
 */

class GDTNative(
    adCodeId: String,
    name: String?,
    thirdAdCodeId: String?,
    animRepeat: Float? = null,       //  动画重复次数
    animInterval: Float? = null,     //  动画间隔
    afterShow: Float? = null,        //  点击后是否显示
    randomList: Float? = null,       //  随机列表
    val autoPlayPolicy: Int? = null,   //  wifi是否自动播放 0：仅在 WIFI 环境下自动播放  2：从不自动播放  其他：所有网络环境下均自动播放
    val autoPlayMuted: Boolean? = null,  //  自动播放是否静音  true：自动播放静音 false：自动播放不静音
    val detailPageMuted: Boolean? = null,  //  播放详情模式是否静音 true：详情模式播放静音 false：详情模式播放不静音
    val videoPlayPolicy: Int? = null,  //  视频广告播放模式
    val maxVideoDuration: Int? = null,  //  可播放的最大视频时长
    val minVideoDuration: Int? = null,  //  可播放的最小视频时长
    requireIcon: Boolean,
    customButton: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    forms: List<List<Float>>? = null,
    security: List<Float>? = null,
    @Transient var expressAdData: NativeExpressADData2? = null

) : BaseAdBean(
    adCodeId,
    5,
    "tencent",
    1,
    true,
    animRepeat,
    animInterval,
    afterShow,
    randomList,
    name,
    thirdAdCodeId,
    requireIcon,
    customButton,
    preActions,
    forms,
    security
) {

    /**
     * Asks the SDK data for its view on each call. The result is true only if that view exists and
     * the state is RENDERED. For example, a LOADED state with a view still returns false.
     */
    override fun isReady(): Boolean {
        val adView = expressAdData?.getAdView()
        val isReady = adView != null && _state == AdState.RENDERED
        return isReady
    }

    override fun destroy() {
        // Releases the SDK ad data if present; expressAdData keeps its reference afterwards.
        expressAdData?.destroy()
    }

    /**
     * Returns whatever view the SDK data currently provides, or null when no data is attached.
     */
    override fun getAdView(): View? {
        return expressAdData?.getAdView()
    }

    /**
     * Maps the stored int to the SDK enum: 0 gives WIFI and 2 gives NEVER. Any other value,
     * including null or 1, gives ALWAYS.
     */
    fun getAutoPlayPolicyByValue(integer: Int?): VideoOption2.AutoPlayPolicy {
        return when (integer) {
            0 -> VideoOption2.AutoPlayPolicy.WIFI
            2 -> VideoOption2.AutoPlayPolicy.NEVER
            else -> VideoOption2.AutoPlayPolicy.ALWAYS
        }
    }

    /**
     * Prints only the video option fields, then appends the base class's string; expressAdData is
     * left out.
     */
    override fun toString(): String {
        return "GDTNative(autoPlayPolicy=$autoPlayPolicy, autoPlayMuted=$autoPlayMuted, detailPageMuted=$detailPageMuted, videoPlayPolicy=$videoPlayPolicy, maxVideoDuration=$maxVideoDuration, minVideoDuration=$minVideoDuration) ${super.toString()}"
    }

}
