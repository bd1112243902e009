/*
 * Wraps a Pangle express native feed ad: it takes no minRatio and passes 0f in that
 * base-constructor slot, and the view, interaction type, readiness and teardown all come from
 * nativeAd.
 */
package com.ps.ad.beans.csj

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction

/**
 * 穿山甲 信息流
 *
 * @param adCodeId                 广告ID
 * @param title                    广告标题
 * @param description              广告描述
 * @param priority                 广告优先级
 * @param enabled                  是否启用
 * @param ratio                    渲染后宽高比
 * @param maxRatio                 最大宽高比
 * @param cornerRatio              圆角比例
 * @param nativeAd                   广告数据模型
 */
class CSJAdNative(
    adCodeId: String,
    title: String?,
    description: String?,
    priority: Int? = null,
    enabled: Boolean? = true,
    ratio: Float? = null,
    maxRatio: Float? = null,
    cornerRatio: Float? = null,
    closable: Boolean,
    buttons: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    areas: List<List<Float>>? = null,
    offsets: List<Float>? = null,
    @Transient
    var nativeAd: TTNativeExpressAd? = null,
) : BaseAdBean(
    adCodeId,
    5,
    "pangle",
    priority,
    enabled,
    ratio,
    0f,
    maxRatio,
    cornerRatio,
    title,
    description,
    closable,
    buttons,
    preActions,
    areas,
    offsets
) {

    override fun getAdView(): View? {
        // Null until nativeAd is assigned.
        return nativeAd?.expressAdView
    }

    override fun getInteractionType(): Int {
        // Falls back to -1 when nativeAd is null.
        return nativeAd?.interactionType ?: -1
    }

    override fun isReady(): Boolean {
        // Requires both a held ad and the RENDERED state, so an ad that is only loaded does not
        // count as ready.
        return nativeAd != null && _state == AdState.RENDERED
    }

    override fun destroy() {
        // Releases only the SDK ad; the base destroy is not called here.
        nativeAd?.destroy()
    }

}
