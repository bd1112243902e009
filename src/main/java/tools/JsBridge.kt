package tools

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The object a page reaches as `window.Android`. A blob: download can't be fetched from outside the
 * page, so the page reads it back as a data: URL (see blobToBase64Script) and hands it to
 * getBase64FromBlobData; the listener then gets that data URL on the main thread.
 */
class JsBridge(private val context: Context) {
    /**
     * Null until set; a result that arrives before then is dropped.
     */
    private var blobListener: ((String?) -> Unit)? = null

    fun setOnBlobListener(listener: (String?) -> Unit) {
        blobListener = listener
    }

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String?) {
        // JavaScript calls arrive on a WebView background thread, so the listener is posted to the
        // main thread.
        Handler(Looper.getMainLooper()).post { blobListener?.invoke(base64Data) }
    }

    companion object {
        /** A javascript: URL that reads the blob at blobUrl and passes it to getBase64FromBlobData. */
        fun blobToBase64Script(blobUrl: String): String {
            // blobUrl is inserted into a quoted JavaScript string as it stands, so it must not
            // contain a quote. Only a 200 answer calls back; on any other status the listener
            // never hears anything.
            return "javascript: var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '" + blobUrl + "', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function() {" +
                "  if (this.status == 200) {" +
                "    var reader = new FileReader();" +
                "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };" +
                "    reader.readAsDataURL(this.response);" +
                "  }" +
                "};" +
                "xhr.send();"
        }
    }
}
