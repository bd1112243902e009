/*
 * Forwards the click, show and render-failure events of one express ad to the fragment's status,
 * together with its adBean. When rendering succeeds, it adds the ad to the fragment's list.
 */
package com.ps.ad.views.drawvideo

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class ExpressInteractionListener(
    private val fragment: AdDrawVideoFragment,
    private val ad: TTNativeExpressAd
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, i: Int) {
        fragment.status?.onCsjDrawNativeAdClicked(fragment.adBean, view, i)
    }

    override fun onAdShow(view: View, i: Int) {
        fragment.status?.onCsjDrawNativeAdShow(fragment.adBean, view, i)
    }

    /**
     * Relies on the fragment's lateinit adapter, which initView sets.
     */
    override fun onRenderSuccess(view: View, v: Float, v1: Float) {
        fragment.ads.add(ad)
        // Reports the slot just appended at the last position as an insertion.
        fragment.adapter.notifyItemInserted(fragment.ads.size - 1)
    }

    override fun onRenderFail(view: View, s: String, i: Int) {
        fragment.status?.onCsjDrawNativeRenderFail(fragment.adBean, view, s, i)
    }
}
