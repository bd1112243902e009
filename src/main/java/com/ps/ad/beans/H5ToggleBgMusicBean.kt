package com.ps.ad.beans

/**
 * Leaving volume out gives 0.5f. Only passing null explicitly keeps the current volume.
 */
data class H5ToggleBgMusicBean(
    //播放或者调节音量 或者暂停
    val play: Boolean = true,
    //音频名称 unique
    val audioName: String,
    //if volume == null 音量大小保持不变
    val volume: Float? = 0.5f,
)
