/*
 * Non-null tasks list of TaskBean with nullable retCode and retMsg.
 */
package com.ps.tb.bean

data class TaskRespBean(
    val tasks: List<TaskBean>
    ,
    var retCode: Int?,
    var retMsg:String?
)
