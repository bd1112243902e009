package com.ps.ad.beans.event

/**
 * @des       事件结果
 */

data class EventResult(val success: Boolean, val errorCode: Int, val errorMsg: String?)
