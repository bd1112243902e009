package tools

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.support.ToastHelper

/**
 * Links a page opens that the WebView can't show: payments (Alipay, WeChat Pay) and other apps'
 * own schemes. They go to the app that handles them.
 */
object UrlSchemeHelper {
    fun isPaymentUrl(url: String): Boolean {
        return url.startsWith("alipays:") || url.startsWith("alipay:") || url.startsWith("weixin://wap/pay")
    }

    fun isThirdPartyUrl(url: String): Boolean {
        // Anything the WebView loads itself is excluded. Payment links match this check too.
        return !url.startsWith("http:") && !url.startsWith("https:") && !url.startsWith("javascript:")
            && !url.startsWith("about:") && !url.startsWith("file:") && !url.startsWith("data:")
            && !url.startsWith("blob:")
    }

    fun openPaymentUrl(activity: Activity?, url: String) {
        // Payment links open like any other app link.
        openThirdPartyUrl(activity, url)
    }

    /**
     * A null activity does nothing. When no app handles the link, a warning toast is shown instead
     * of a crash.
     */
    fun openThirdPartyUrl(activity: Activity?, url: String) {
        try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ToastHelper.showWarning("未安装相应的应用")
        }
    }
}
