/*
 * Carries a third-party login outcome: a success flag, an error message and nullable profile and
 * token fields.
 */
package com.ps.ad.beans

data class ThirdPartLoginBean(
    val success: Boolean,
    val errorMsg: String?,
    val uid: String?,
    val openid: String?,
    val name: String?,
    val gender: String?,
    val iconUrl: String?,
    val accessToken: String?
)
