/*
 * Splash ad bean that passes its settings on to BaseAdBean along with fixed constant arguments,
 * and holds the loaded SplashAD outside serialization through @Transient.
 */
package com.ps.ad.beans.gdt

import com.ps.ad.ad.AdState
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.CustomButton
import com.ps.ad.beans.PreAction
import com.qq.e.ads.splash.SplashAD

class GDTSplash(
    adCodeId: String,
    title: String?,
    subtitle: String?,
    loadRequestCount: Int?,
    needAndroid: Boolean,
    customButtons: List<CustomButton>? = null,
    preActions: List<PreAction>? = null,
    floatLists: List<List<Float>>? = null,
    floats: List<Float>? = null,
    @Transient
    var splashAd: SplashAD? = null
) :
    BaseAdBean(
        adCodeId,
        3,
        "tencent",
        1,
        true,
        null,
        null,
        null,
        null,
        title,
        subtitle,
        needAndroid,
        customButtons,
        preActions,
        floatLists,
        floats
    ) {
    /**
     * Ready only when a SplashAD is held and the shared state is LOADED; neither alone is enough.
     */
    override fun isReady(): Boolean {
        return splashAd != null && _state == AdState.LOADED
    }
}
