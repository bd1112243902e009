package com.ps.tb.bean

import com.ps.base.basic.BaseItem

import java.math.BigInteger
import java.sql.Timestamp

/**
 * id is a BigInteger and both times are java.sql.Timestamp; only amt has a default, of 0, so the
 * others must be supplied.
 */
data class TaskBean(
        val id: BigInteger, //任务id

        val deposit: Int, //任务首件保证金
        val amt: Int = 0, //任务单件金额
        val publisher: String, //任务发布者id

        val detail: String, //任务明细json

        val count: Int, //任务单总数量

        val finishCount: Int, //任务已完成数

        val remindCount: Int, //可显示的任务剩余数

        val status: Int, //任务状态

        val expireTime: java.sql.Timestamp, //抢单截止时间

        val createTime: java.sql.Timestamp, //创建任务时间

        val ext: String //扩展字段
): BaseItem()
