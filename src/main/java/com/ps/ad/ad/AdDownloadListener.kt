/*
 * Adapts the ByteDance open ad SDK's TTAppDownloadListener to AdResultListener: each
 * download-state callback is forwarded with this listener's bean prepended, so one
 * AdResultListener can tell which ad's download changed. Finished and installed events also log
 * the bean's adCodeId before forwarding.
 */
package com.ps.ad.ad

import listener.AdResultListener

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.ps.ad.beans.BaseAdBean

/**
 * 穿山甲下载状态回调，转发给广告结果监听
 */
class AdDownloadListener(
    private val adBean: BaseAdBean,
    private val adResultListener: AdResultListener
) :
    TTAppDownloadListener {

    companion object {}

    override fun onIdle() {
        adResultListener.onAdDownloadIdle(adBean)
    }

    /**
     * Byte counts, file name and app name are forwarded unchanged; no progress percentage is
     * derived here.
     */
    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String,
        appName: String
    ) {
        adResultListener.onAdDownloadActive(adBean, totalBytes, currBytes, fileName, appName)
    }

    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String,
        appName: String
    ) {
        adResultListener.onAdDownloadFailed(adBean, totalBytes, currBytes, fileName, appName)
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String,
        appName: String
    ) {
        adResultListener.onAdDownloadPaused(adBean, totalBytes, currBytes, fileName, appName)
    }

    /**
     * fileName and appName are nullable in this and the installed callback, and they are passed on
     * as null when the SDK gives null.
     */
    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        val codeId = adBean.adCodeId
        logd { "onDownloadFinished, codeId: $codeId, fileName: $fileName, appName: $appName" }
        adResultListener.onAdDownloadFinished(adBean, totalBytes, fileName, appName)
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        val codeId = adBean.adCodeId
        logd { "onInstalled, codeId: $codeId, fileName: $fileName, appName: $appName" }
        adResultListener.onAdInstalled(adBean, fileName, appName)
    }
}
