/*
 * Configuration bean extending BasicBean; pixelLevel defaults to 1 and games must be non-null.
 */
package com.ps.tb.bean

import java.util.ArrayList

class ParamsBean(

    val showAd:Boolean
    ,var adType:Int?
    ,var appCode:String?
    ,val channel: String?,
    val showWxPay:Boolean,
    val pixelLevel:Int=1,  //不同分辨率手机显示不同界面
    val games:ArrayList<ToolBean>


):BasicBean()
