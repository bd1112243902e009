/*
 * Opens WebFragment through ScreenHost with a title, URL and share flag in its arguments, then
 * drives the WebView's shadow: its clients, its download listener and the JS interface registered
 * as "Android". The tests cover back navigation through page history and the progress bar. They
 * also cover saving an image passed as a data URL, a download from a local HttpServer, the gallery
 * path of the file chooser, sharing the address as a QR code, payment links and the URL
 * Pdf2WordWebFragment loads. NATIVE graphics mode makes bitmaps really encode and decode, which
 * the image and QR tests rely on.
 */
package com.ps.tb.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.TextView
import androidx.core.content.FileProvider
import app.support.AppContext
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ps.base.dialog.FaceConfirmDialog
import com.ps.tb.ui.tools.awaitAnswer
import com.sun.net.httpserver.HttpServer
import me.yokeyword.fragmentation.SupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost
import tools.JsBridge
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPageTest {
    private val page = "https://www.iamwawa.cn/huilv.html"

    @Before
    fun setUp() {
        // Grants media and camera access before each test, so code that checks these permissions
        // does not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // FileProvider keeps the storage roots of the first test; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * The bundle keys are the title, the URL and whether the toolbar shows the share action.
     */
    private fun open(url: String, share: Boolean = false): WebFragment = ScreenHost.open {
        WebFragment.launcher.start(it, Bundle().apply {
            putString("key_web_title", "汇率计算"); putString("keyWebUrl", url); putBoolean("keyWebRight", share)
        })
    }

    /** Presses "ok" on the confirm dialog on top (a choice, or a result). */
    private fun pressOk(): FaceConfirmDialog {
        // last() takes the dialog added most recently, so when a choice and its result are both
        // open, the newer one is pressed.
        val dialog = AppContext.activity!!.supportFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().last()
        dialog.requireView().findViewById<View>(com.ps.base.R.id.l)!!.performClick()
        ScreenHost.idle()
        return dialog
    }

    @Test
    fun backGoesBackInThePageBeforeLeaving() {
        val screen = open(page)
        val web = shadowOf(screen.binding.webView)
        assertEquals(page, web.lastLoadedUrl)
        assertEquals("汇率计算", screen.rootView!!.findViewById<TextView>(com.ps.base.R.id.toolbar_title)!!.text)
        // the page-load bar shows how far the page has come
        web.webChromeClient.onProgressChanged(screen.binding.webView, 30)
        assertEquals(30, screen.binding.progressBar.progress)
        assertTrue(!screen.binding.progressBar.isIndeterminate)
        // Two history entries let the WebView go back, so the first back press is used by the page
        // and returns true.
        web.pushEntryToHistory(page)
        web.pushEntryToHistory("https://www.iamwawa.cn/huobi.html")

        assertTrue(screen.onBackPressedSupport())
        ScreenHost.idle()
        assertEquals(1, web.goBackInvocations)
        assertSame(screen, AppContext.activity!!.topFragment())

        // The second back press leaves the screen, so some other fragment must be on top
        // afterwards.
        screen.onBackPressedSupport()
        ScreenHost.idle()
        assertTrue(AppContext.activity!!.topFragment() !is WebFragment)
    }

    @Test
    fun anImageThePageHandsToTheBridgeIsSavedToTheGallery() {
        val screen = open(page)
        // An 8×8 bitmap is encoded as PNG and sent as a base64 data URL, the form the bridge
        // takes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // what the page's blob script calls: Android.getBase64FromBlobData(dataUrl)
        val bridge = shadowOf(screen.binding.webView).getJavascriptInterface("Android") as JsBridge
        bridge.getBase64FromBlobData("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        ScreenHost.idle()
        assertEquals("图片保存成功,请前往相册查看", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDownloadThePageStartsIsSavedUnderDownloads() {
        // Port 0 lets the system pick a free loopback port, which is read back through
        // server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Only /report.txt is served, with a 5-byte body; any other path gets the server's 404,
        // which the failure case below relies on.
        server.createContext("/report.txt") { it.sendResponseHeaders(200, 5); it.responseBody.use { o -> o.write("hello".toByteArray()) } }
        server.start()
        try {
            val base = "http://localhost:" + server.address.port
            val screen = open(page)
            val downloads = shadowOf(screen.binding.webView).downloadListener
            // The file name comes from the content-disposition argument, and the file is saved
            // under the public Downloads directory.
            downloads.onDownloadStart("$base/report.txt", "", "attachment; filename=report.txt", "text/plain", 5)
            ScreenHost.idle()
            val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.txt")
            // The download finishes asynchronously; the result dialog appearing marks the file as
            // written.
            awaitAnswer { AppContext.activity!!.supportFragmentManager.fragments.any { it is FaceConfirmDialog && it.isAdded } }
            assertEquals("hello", saved.readText())
            // The result dialog's message must give the saved file's absolute path.
            assertEquals("文件目录地址：" + saved.absolutePath, pressOk().message)

            downloads.onDownloadStart("$base/missing.txt", "", "attachment; filename=missing.txt", "text/plain", 5)
            ScreenHost.idle()
            awaitAnswer { ShadowToast.getTextOfLatestToast() == "文件下载失败" }
            assertEquals("文件下载失败", ShadowToast.getTextOfLatestToast())
        } finally {
            // Stopped in finally, so a failed assertion doesn't leave the port bound.
            server.stop(0)
        }
    }

    @Test
    fun aFileThePageAsksForIsChosenAndHandedBack() {
        val screen = open(page)
        var chosen: Array<Uri>? = null
        // Minimal params: open one file, images only, without capture.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        // The callback keeps what the page would be handed, so it can be compared at the end.
        shadowOf(screen.binding.webView).webChromeClient.onShowFileChooser(screen.binding.webView, ValueCallback { chosen = it }, params)
        ScreenHost.idle()
        // camera or gallery: the gallery
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        val activity = shadowOf(AppContext.activity!!)
        val picker = activity.nextStartedActivityForResult
        // The started intent is a chooser whose wrapped intent is ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val file = Uri.parse("content://media/external/file/7")
        // Returning RESULT_OK with a data URI for the picker's own intent must complete the page's
        // callback with exactly that URI.
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(file))
        ScreenHost.idle()
        assertEquals(listOf(file), chosen!!.toList())
    }

    @Test
    fun thePageIsSharedAsAQrCodeOfItsAddress() {
        val screen = open(page, share = true)
        val share = screen.rootView!!.findViewById<TextView>(com.ps.tb.R.id.X4)!!
        assertEquals("分享", share.text)
        share.performClick()
        ScreenHost.idle()
        pressOk() // 二维码
        // The share goes out as a chooser whose inner intent carries an image URI in EXTRA_STREAM.
        val chooser = shadowOf(AppContext.activity!!).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertNotNull(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The QR image is read back from love.png in the app's external Pictures directory and
        // decoded with ZXing; its text must equal the WebView's current URL.
        val qr = BitmapFactory.decodeFile(screen.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/love.png")
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(screen.binding.webView.url, text)
    }

    @Test
    fun aPaymentLinkGoesToThePaymentApp() {
        val screen = open(page)
        val client = shadowOf(screen.binding.webView).webViewClient
        // A link with a scheme the WebView doesn't load is taken over (true) and started as an
        // activity with the same data; a plain https link returns false and loads in the page.
        assertTrue(client.shouldOverrideUrlLoading(screen.binding.webView, "weixin://wap/pay?prepayid=1"))
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), shadowOf(AppContext.activity!!).nextStartedActivity.data)
        assertTrue(!client.shouldOverrideUrlLoading(screen.binding.webView, "https://www.iamwawa.cn/huobi.html"))
    }

    @Test
    fun thePdfToWordPageOpens() {
        val url = "https://www.duhuitech.com/try/#/main/1"
        val screen = ScreenHost.open<SupportFragment> {
            Pdf2WordWebFragment.launcher.start(it, Bundle().apply { putString("key_web_title", "PDF转WORD"); putString("keyWebUrl", url) })
        } as Pdf2WordWebFragment
        // the page's own rule: extra params (none) after "?"
        assertEquals("$url?", shadowOf(screen.binding.webView).lastLoadedUrl)
    }
}
