/*
 * Both properties are nullable, so a web request may leave the ad count or the deep-link flag
 * unset.
 */
package com.ps.ad.beans.csj

/**
 * 从web端传来的获取广告信息的请求参数
 */
interface H5CSJAdRequestParams {
    val adCount: Int?
    val supportDeepLink: Boolean?
}
