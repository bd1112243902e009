package com.ps.ad.ad

import ad.touch.AppState
import android.util.Log

/**
 * Debug log of the ad module, written only when the ad config asks for debug.
 */
inline fun logd(message: () -> String) {
    // The inline lambda means the message is built only when debug is on.
    if (AppState.adConfig?.debug == true) Log.d("AdSdk", message())
}
