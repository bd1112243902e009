/*
 * Adds a fixed set of tb- client headers to every outgoing request, plus an Authorization header
 * carrying the session token when there is one. Before that, the request URL is passed through
 * ApiService.config().
 */
package network

import android.os.Build
import android.text.TextUtils
import app.filetools.SessionState
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.UUID

class AuthInterceptor : Interceptor {
    @JvmField
    var enabled = true
    @JvmField
    var headersEnabled = false

    fun addCommonHeaders(request: Request): Request.Builder {
        val currentTimeMillis = System.currentTimeMillis().toString()
        // addHeader appends rather than replaces, so a header already on the request is sent
        // twice; the id is a fresh UUID per request and the timestamp is epoch milliseconds as
        // text.
        return request.newBuilder().addHeader("tb-req-id", UUID.randomUUID().toString())
            .addHeader("tb-type", "app")
            .addHeader("tb-app-version", "1.2.1")
            .addHeader("tb-app-version-code", "10201")
            .addHeader("tb-timestamp", currentTimeMillis)
            .addHeader("tb-os-type", "Android")
            .addHeader("tb-app-type", "app")
            .addHeader("tb-model", Build.MODEL)
            .addHeader("tb-device-brand", Build.BRAND)
            .addHeader("tb-device-system-version", Build.VERSION.RELEASE)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Every call, the absolute-URL ones too, goes to the server that the setting names.
        val request = chain.request().let {
            it.newBuilder().url(ApiService.config().redirect(it.url())).build()
        }
        var newRequest: Request? = null
        // Without a user, or with a null or empty token, only the common headers are added; the
        // token is sent as is, with no scheme prefix.
        if (SessionState.userInfo != null) {
            if (!TextUtils.isEmpty(SessionState.userInfo!!.token)) {
                newRequest = addCommonHeaders(request).addHeader(
                    "Authorization",
                    SessionState.userInfo!!.token!!
                ).build()
            } else {
                newRequest = addCommonHeaders(request).build()
            }
        } else {
            newRequest = addCommonHeaders(request).build()
        }

        return chain.proceed(newRequest)
    }

    fun setHeadersEnabled(headersEnabled: Boolean) {
        this.headersEnabled = headersEnabled
    }
}
