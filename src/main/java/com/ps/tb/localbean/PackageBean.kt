package com.ps.tb.localbean

import android.graphics.drawable.Drawable
import com.ps.base.basic.BaseItem

/**
 * An installed app as the APK extractor lists it.
 */
class PackageBean : BaseItem() {
    /**
     * Empty strings and a null icon until the bean is filled in.
     */
    var appName: String = ""
    var packageName: String = ""
    var icon: Drawable? = null
}
