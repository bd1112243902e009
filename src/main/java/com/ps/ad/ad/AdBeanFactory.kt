/*
 * Turns an H5AdRequestBean into a concrete BaseAdBean for each ad form: native, splash, banner,
 * dialog, full-screen and reward. Each factory reads the same request fields, picks a GDT class
 * when platform is exactly "tencent" and a CSJ class otherwise, and passes withinSite through
 * unchanged. A null adCodeId becomes an empty string before construction. The request's custom
 * button, pre-action, rect and rect-weight fields go to each class that takes them, though the
 * parameter names differ by class.
 */
package com.ps.ad.ad

import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.H5AdRequestBean
import com.ps.ad.beans.csj.CSJAdBanner
import com.ps.ad.beans.csj.CSJAdDialog
import com.ps.ad.beans.csj.CSJAdDrawNative
import com.ps.ad.beans.csj.CSJAdFullScreen
import com.ps.ad.beans.csj.CSJAdNative
import com.ps.ad.beans.csj.CSJAdReward
import com.ps.ad.beans.csj.CSJAdSplash
import com.ps.ad.beans.gdt.GDTBanner
import com.ps.ad.beans.gdt.GDTDialog
import com.ps.ad.beans.gdt.GDTNative
import com.ps.ad.beans.gdt.GDTReward
import com.ps.ad.beans.gdt.GDTSplash

/**
 * Native ads branch twice: on platform first, then on type only on the non-tencent side. For
 * example, platform "tencent" with type 6 gives GDTNative, platform null with type 6 gives
 * CSJAdDrawNative, and platform null with type 1 gives CSJAdNative.
 */
fun createNative(bean: H5AdRequestBean, withinSite: Boolean): BaseAdBean {
    val codeId = bean.adCodeId.orEmpty()
    // The comparison is exact and case-sensitive, so "Tencent" or a null platform both fall to the
    // CSJ branch.
    return if (bean.platform == "tencent") {
        // Arguments are positional, so adding or reordering GDTNative constructor parameters means
        // updating this list in the same order.
        GDTNative(
            codeId,
            bean.refid,
            bean.taskRefid,
            bean.widthPercentOfScreen,
            bean.heightPercentOfWidth,
            bean.alignTopMarginPercent,
            bean.alignBottomMarginPercent,
            bean.autoPlayPolicy,
            bean.autoPlayMuted,
            bean.detailPageMuted,
            bean.videoPlayPolicy,
            bean.maxVideoDuration,
            bean.minVideoDuration,
            withinSite,
            bean.customButton,
            bean.preAction,
            bean.preActionRect,
            bean.preActionRectWeights
        )
    } else {
        // Type 6 selects the draw-video feed, which takes userId, extra and orientation instead of
        // the sizing and adCount fields used by the plain native feed.
        if (bean.type == 6) {
            //DrawVideo信息流
            CSJAdDrawNative(
                codeId,
                bean.refid,
                bean.taskRefid,
                bean.userId,
                bean.extra,
                bean.orientation,
                bean.supportDeepLink,
                withinSite,
                buttons = bean.customButton,
                preActions = bean.preAction,
                areas = bean.preActionRect,
                offsets = bean.preActionRectWeights
            )
        } else {
            //普通的信息流
            CSJAdNative(
                codeId,
                bean.refid,
                bean.taskRefid,
                bean.adCount,
                bean.supportDeepLink,
                bean.widthPercentOfScreen,
                bean.alignTopMarginPercent,
                bean.alignBottomMarginPercent,
                withinSite,
                bean.customButton,
                bean.preAction,
                bean.preActionRect,
                bean.preActionRectWeights
            )
        }
    }
}

fun createSplash(bean: H5AdRequestBean, withinSite: Boolean): BaseAdBean {
    val codeId = bean.adCodeId.orEmpty()
    return if (bean.platform == "tencent") {
        //平台-腾讯
        GDTSplash(
            codeId,
            bean.refid,
            bean.taskRefid,
            bean.timeout,
            withinSite,
            bean.customButton,
            bean.preAction,
            bean.preActionRect,
            bean.preActionRectWeights
        )
    } else {
        // The CSJ splash takes supportDeepLink as its second argument, ahead of refid, while the
        // GDT splash takes refid second.
        CSJAdSplash(
            codeId,
            bean.supportDeepLink,
            bean.refid,
            bean.taskRefid,
            bean.timeout,
            withinSite,
            bean.customButton,
            bean.preAction,
            bean.preActionRect,
            bean.preActionRectWeights
        )
    }
}

fun createBanner(bean: H5AdRequestBean, withinSite: Boolean): BaseAdBean {
    val codeId = bean.adCodeId.orEmpty()
    return if (bean.platform == "tencent") {
        //平台-腾讯
        GDTBanner(
            codeId,
            bean.refid,
            bean.taskRefid,
            bean.widthPercentOfScreen,
            bean.heightPercentOfWidth,
            bean.alignTopMarginPercent,
            bean.alignBottomMarginPercent,
            bean.slideInterval,
            withinSite
        )
    } else {
        // Unlike the GDT banner, the CSJ banner also receives adCount and supportDeepLink; neither
        // banner class receives the custom button or pre-action fields.
        CSJAdBanner(
            codeId,
            bean.refid,
            bean.taskRefid,
            bean.adCount,
            bean.supportDeepLink,
            bean.widthPercentOfScreen,
            bean.heightPercentOfWidth,
            bean.alignTopMarginPercent,
            bean.alignBottomMarginPercent,
            bean.slideInterval,
            withinSite
        )
    }
}

fun createDialog(bean: H5AdRequestBean, withinSite: Boolean): BaseAdBean {
    val codeId = bean.adCodeId.orEmpty()
    return if (bean.platform == "tencent") {
        // Trailing arguments are named here: preActionRect is passed as forms and
        // preActionRectWeights as security, while the CSJ dialog below names the same values areas
        // and offsets.
        GDTDialog(
            codeId,
            bean.refid,
            bean.taskRefid,
            withinSite,
            bean.isFullScreen,
            bean.hasMask,
            bean.autoPlayPolicy,
            bean.autoPlayMuted,
            bean.detailPageMuted,
            bean.videoPlayPolicy,
            bean.maxVideoDuration,
            bean.minVideoDuration,
            customButton = bean.customButton,
            preActions = bean.preAction,
            forms = bean.preActionRect,
            security = bean.preActionRectWeights
        )
    } else {
        CSJAdDialog(
            codeId,
            bean.refid,
            bean.taskRefid,
            bean.supportDeepLink,
            bean.widthPercentOfScreen,
            bean.heightPercentOfWidth,
            withinSite,
            buttons = bean.customButton,
            preActions = bean.preAction,
            areas = bean.preActionRect,
            offsets = bean.preActionRectWeights
        )
    }
}

/**
 * Full-screen ads ignore platform and always build CSJAdFullScreen, so a "tencent" request still
 * yields a CSJ bean.
 */
fun createFullScreen(bean: H5AdRequestBean, withinSite: Boolean): BaseAdBean {
    val codeId = bean.adCodeId.orEmpty()
    return CSJAdFullScreen(
        codeId,
        bean.refid,
        bean.taskRefid,
        bean.supportDeepLink,
        bean.orientation,
        withinSite,
        bean.customButton,
        bean.preAction,
        bean.preActionRect,
        bean.preActionRectWeights
    )
}

fun createReward(bean: H5AdRequestBean, withinSite: Boolean): BaseAdBean {
    val codeId = bean.adCodeId.orEmpty()
    // Reward requests pass sdkRender only to the GDT reward, and orientation and supportDeepLink
    // only to the CSJ reward; both receive userId and extra.
    return if (bean.platform == "tencent") {
        //平台-腾讯
        GDTReward(
            codeId,
            bean.refid,
            bean.taskRefid,
            bean.sdkRender,
            bean.userId,
            bean.extra,
            withinSite,
            customButton = bean.customButton,
            preActions = bean.preAction,
            forms = bean.preActionRect,
            security = bean.preActionRectWeights
        )
    } else {
        CSJAdReward(
            codeId,
            bean.refid,
            bean.taskRefid,
            bean.userId,
            bean.extra,
            bean.orientation,
            bean.supportDeepLink,
            withinSite,
            buttons = bean.customButton,
            preActions = bean.preAction,
            areas = bean.preActionRect,
            offsets = bean.preActionRectWeights
        )
    }
}
