/*
 * Waits for one layout of the fragment's root view, then removes itself so that later layouts
 * trigger no more loads.
 */
package com.ps.ad.views.drawvideo

import android.view.View

class ViewLayoutListener(
    private val view: View,
    private val fragment: AdDrawVideoFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int,
        i7: Int
    ) {
        this.view.removeOnLayoutChangeListener(this)
        AdDrawVideoFragment.retryLoad(fragment)
    }
}
