/*
 * Describes an app update; every field is nullable, including the update and force-update flags.
 */
package com.ps.ad.beans

data class UpdateBean(
    val apkSize: String?,
    val apkUrl: String?,
    val desc: String?,
    val forceUpdate: Boolean?,
    val title: String?,
    val update: Boolean?,
    val version: String?
)
