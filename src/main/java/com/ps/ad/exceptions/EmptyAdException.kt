package com.ps.ad.exceptions

// 拉取到的广告列表为空
open class EmptyAdException(exception: String) : IllegalArgumentException()
