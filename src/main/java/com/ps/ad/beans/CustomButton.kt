/*
 * Holds the look and layout of one custom button: text, colours, sizes, display ratio, count,
 * delay and padding. The size and padding values required by Area are kept as strings. A view
 * reference can be attached after the rest of the data is set.
 */
package com.ps.ad.beans

import android.view.View
import kotlin.jvm.Transient

/**
 * anchorView is the only var, so it can be set after construction. Its field is transient, so Java
 * serialization skips it, but the generated equals, hashCode and copy still include it.
 */
data class CustomButton(
        val btnText: String?,  // 	  按钮文本
        val heightPercentOfWidth: Double, // 按钮高，传宽的倍数
        val widthPercentOfScreen: Double, // 按钮宽， 传到屏幕宽的比例
        val showRatio: Double, // 展示的比例
        val ctimes: Int?,     //       展示次数
        val text: String?,
        val textSize:Int?,     //       #文本字号
        val textColor:String?, //       #文本颜色
        val imgWidth: Int?,    //         #按钮图片的宽度
        val bgColor: String?,  //         #按钮背景色
        val bgCorner: Int?,    //       #按钮背景圆角
        val showDelay: Long?,  //     # 延迟展示时间
        override val height: String?,
        override val width: String?,
        override val paddingBottom: String?,
        override val paddingBottomExtra: String?,
        override val paddingLeft: String?,
        override val paddingLeftExtra: String?,
        override val paddingRight: String?,
        override val paddingRightExtra: String?,
        override val paddingTop: String?,
        override val paddingTopExtra: String?,
        @Transient override var anchorView: View?
): Area
