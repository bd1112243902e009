/*
 * Holds four permission flags; null, the default, means that permission was not given.
 */
package com.ps.ad.beans

data class H5PermissionBean(
    var permissionNotification: Boolean? = null, // 通知权限
    var permissionLocation: Boolean? = null, // 定位权限
    var permissionDevice: Boolean? = null, // 设备信息权限
    var permissionSdCard: Boolean? = null,// 存储卡状态权限
)
