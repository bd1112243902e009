/*
 * Immutable user record except coin, which can be changed in place.
 */
package com.ps.tb.bean

data class UserInfoBean(
    val userName: String,
    val userId: String,
    val token: String,
    val phone: String,
    var coin: Float,
    val vipLevel: String
)
