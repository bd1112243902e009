/*
 * Describes a mock click: the clicked view's id and rect, the ad area's rect, and a reassignable
 * UIAdBean that defaults to null.
 */
package com.ps.ad.beans

import android.graphics.Rect

data class MockClickBean(
    val trigger: String,//mock 点击的视图Id
    val targetRect: Rect, //点击视图的坐标
    val originRect: Rect,//广告展示区域坐标
    var uiAdBean: UIAdBean? = null,
)
