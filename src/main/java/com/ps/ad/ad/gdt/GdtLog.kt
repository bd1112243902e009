package com.ps.ad.ad.gdt

import android.util.Log

/**
 * Log of the GDT loaders.
 */
fun logi(message: String) {
    // Always written, whatever the ad config's debug setting.
    Log.i("GdtAd", message)
}
