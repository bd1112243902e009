package com.ps.ad.exceptions

// 未初始化广告
class NoneInitException(exception: String) : IllegalArgumentException()
