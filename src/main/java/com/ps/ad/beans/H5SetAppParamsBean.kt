/*
 * Carries app and device parameters as one immutable value; channel, subChannel, deviceToken, the
 * device identifiers and ua may be null, while all other fields are required.
 */
package com.ps.ad.beans

data class H5SetAppParamsBean(
    val app: String,
    val mch: String,
    val osType: String,
    val channel: String?,
    val subChannel: String?,
    val appVersion: String,
    val appType: String,
    val deviceBrand: String,
    val deviceSystemVersion: String,
    val deviceToken: String?,
    val androidid: String?,
    val imei: String?,
    val oaid: String?,
    val mac: String?,
    val ua: String?
)
