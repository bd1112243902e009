package com.ps.ad.beans.event

/**
 * @des       任务被取消事件
 */

data class EventCancel(val taskRefId: String?)
