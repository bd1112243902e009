package com.ps.ad.beans

/**
 * h5 播放音效参数
 * */
data class H5PlaySoundEffectBean(
    val audioName: String //音频文件名
)
