package com.ps.ad.beans.event

/**
 * @des       发生错误事件
 */

data class EventError(val adId: String?, val errorCode: Int, val errorMsg: String?)
