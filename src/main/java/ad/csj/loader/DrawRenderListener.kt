/*
 * Completes an express draw feed load started by DrawNativeAdLoader. After a successful render, it
 * passes the rendered view and its width and height to the loader's CsjDrawNativeStatus listener,
 * then tells the loader's controller the ad loaded.
 */
package ad.csj.loader

import android.view.View
import listeners.CsjDrawNativeStatus
import com.bytedance.sdk.openadsdk.TTNativeAd

internal class DrawRenderListener(private val loader: DrawNativeAdLoader) :
    TTNativeAd.ExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, direct: Boolean) {
        (loader.adLoaderController.adResultListener as CsjDrawNativeStatus)
            .onCsjDrawNativeRenderSuccess(loader.adBean, view, width, height)
        loader.adLoaderController.onAdLoaded(loader.adBean)
    }
}
