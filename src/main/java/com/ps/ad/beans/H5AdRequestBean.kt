package com.ps.ad.beans

import com.ps.ad.beans.csj.H5CSJAdRequestParams

/**
 * 广告请求参数
 */
class H5AdRequestBean(appId: String?, sessionId: String?,
                      adId: String?,
                      adCodeId: String?,
                      val type: Int?,
                      pageUrl: String?,

                      override val adCount: Int? = null,

                      override val supportDeepLink: Boolean? = null,// 是否支持scheme跳转

                      // 高级自定义部分
                      override val alignBottomMarginPercent: Float? = null,
                      override val alignTopMarginPercent: Float? = null,
                      override val heightPercentOfWidth: Float? = null,
                      override val widthPercentOfScreen: Float? = null,

                      // 信息流自定义部分
                      val slideInterval: Int? = null,

                      // 额外的参数
                      val userId: String? = null,
                      val extra: String? = null, // 额外的字段

                      // 开屏参数
                      val orientation: Int? = null,  //开屏广告专用
                      val isFullScreen: Boolean? = null, //开屏广告专用，开启全屏
                      val hasMask: Boolean? = null,  //开屏广告专用，控制是否使用mask

                      // sdk的参数
                      val sdkRender: Boolean? = null,
                      val timeout: Int? = null,

                      // 公共视频参数
                      override val autoPlayPolicy: Int? = null,
                      override val autoPlayMuted: Boolean? = null,
                      override val detailPageMuted: Boolean? = null,
                      override val videoPlayPolicy: Int? = null,
                      override val maxVideoDuration: Int? = null,
                      val customButton: List<CustomButton>? = null,
                      val preAction: List<PreAction>? = null,
                      val btnRect: List<List<Double>>? = null,
                      val preActionRect: List<List<Float>>? = null,
                      val preActionRectWeights: List<Float>? = null,
                      override val minVideoDuration: Int? = null

) : BaseH5AdRequestBean(appId, pageUrl, adId, adCodeId, sessionId),
        H5SelfLayoutAdParams,
        H5CSJAdRequestParams,
        GDTVideoAdParams
