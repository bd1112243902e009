/*
 * Base for ad loaders: holds the activity, the ad bean and its controller; subclasses implement
 * load().
 */
package com.ps.ad.ad

import android.app.Activity

import com.ps.ad.beans.BaseAdBean

/**
 * 广告代码位加载
 */
abstract class BaseAdLoader(
    val activity: Activity,
    /**
     * 代码位对象
     */
    var adBean: BaseAdBean,
    /**
     * 广告加载实际处理对象
     */
    var adLoaderController: AdLoaderController) {

    abstract fun load()
}
