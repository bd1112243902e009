/*
 * Immutable record extending BaseItem; id and parentId are BigInteger, expireTime is a java.sql
 * Timestamp, and no field accepts null.
 */
package com.ps.tb.bean

import com.ps.base.basic.BaseItem
import java.math.BigInteger
import java.sql.Timestamp

data class ConsumerBean(
        val id: BigInteger,
        val phone:String,
        val amt:Int,
        val deposit:Int,
        val publisher: String,
        val detail: String,
        val parentId: BigInteger,
        val expireTime: Timestamp,
        val ext:String,
        val submit:String,
        val status:Int): BaseItem()
