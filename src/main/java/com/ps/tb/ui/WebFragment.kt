/*
 * Shows a web page whose address arrives in the fragment arguments, and connects that page to
 * device features: file upload, camera and video capture, downloads, saving images and sharing.
 * When the page asks for a file, onShowFileChooser calls handleFileChooser. That method stores the
 * page's callback in uploadMessageAboveL, asks for permissions and starts a picker or camera with
 * a request code. onActivityResult then dispatches on that code to onFileResult or onImageResult,
 * which answer the callback with a Uri or null and clear it. The download listener, long-pressed
 * images and the JsBridge blob listener all call downloadFile, which gets permission and then lets
 * downloadUrl choose how to save the content.
 */
package com.ps.tb.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog

import com.ps.base.R
import com.ps.base.basic.BaseFragment
import com.ps.base.viewmodel.WebViewModel
import com.ps.tb.databinding.FragmentWebBinding

import app.filetools.BitmapUtils
import filetools.DownloadTask
import tools.JsBridge
import app.filetools.QrCodeBuilder
import tools.UrlSchemeHelper

import app.support.AppContext
import app.support.DpConverter
import app.support.LoadingDialogs
import app.support.SpanHelper
import app.support.ToastHelper

import callback.ResultCallback

import anim.PageAnimator

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import me.yokeyword.fragmentation.SupportFragment

import files.FileUriHelper
import util.PreferenceHelper

import permission.PermissionListener
import permission.PermissionRequester

/**
 * The binding and view model types come from the BaseFragment type arguments; createViewModel and
 * getLayoutId supply the matching instances.
 */
class WebFragment : BaseFragment<FragmentWebBinding, WebViewModel>() {
    /**
     * Read from the "keyWebUrl" argument in onViewCreated; loadData dereferences it with !!, so it
     * throws if it is still null when loadData runs.
     */
    var url: String? = null
    /**
     * Read from "key_web_title" and passed with !! to setupToolbar; the "" default applies only
     * when arguments exist but the key is missing or null.
     */
    var title2: String? = null
    /**
     * Fixed target path for camera photos: capturePhoto turns it into the EXTRA_OUTPUT Uri, and
     * onImageResult falls back to that Uri when the camera returns no data.
     */
    var uploadImageFile: File? = null
    /**
     * Fixed target path for recorded video, turned into pendingUri by captureVideo.
     */
    var uploadVideoFile: File? = null
    /**
     * Set by capturePhoto and read by onImageResult for cameraRequestCode when the result intent
     * is null; the read uses !!, so a photo result must follow capturePhoto.
     */
    private var captureImageUri: Uri? = null
    /**
     * Set by captureVideo and chooseImage; onImageResult returns it for a video result that comes
     * back with no data intent.
     */
    private var pendingUri: Uri? = null
    /**
     * onActivityResult dispatches on these request codes; chooseImage and chooseFile both launch
     * with fileChooserRequestCode, so their results follow the same branch.
     */
    private val cameraRequestCode = 100
    private val videoRequestCode = 101
    private val imageChooserRequestCode = 102
    private val fileChooserRequestCode = 10000
    var uploadMessage: ValueCallback<Uri>? = null //file 单一文件上传回调
    /**
     * Every path that finishes a chooser request calls onReceiveValue once and then nulls this
     * field, so the page gets a single answer for each request.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null // file 多个文件上传回调


    /**
     * Runs from onViewCreated before the clients are attached and before loadData loads the page.
     */
    private fun initWebSettings() {
        val webSettings = binding.webView.settings
        webSettings.allowContentAccess = true
        webSettings.javaScriptEnabled = true // 是否允许执行js
        webSettings.defaultTextEncodingName = "UTF-8" // 设置字符编码
        webSettings.javaScriptCanOpenWindowsAutomatically = true //设置js可以直接打开窗口，如window.open()
        webSettings.allowFileAccess = true //设置可以访问文件
        // NARROW_COLUMNS together with useWideViewPort and loadWithOverviewMode below fits wide
        // pages to the screen width.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //设置布局适应
        webSettings.setSupportZoom(true) //设置支持缩放
        webSettings.builtInZoomControls = true //设置内置的缩放控件
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(false) // a link that asks for a new window opens in this one
        //设置h5缓存
        webSettings.domStorageEnabled = true
        // LOAD_NO_CACHE sends every load to the network and does not use the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // getDir creates these private app directories if they are absent, so the paths always
        // exist when they are handed to WebView.
        webSettings.databasePath = requireContext().getDir("databases", Context.MODE_PRIVATE).path
        webSettings.setGeolocationDatabasePath(requireContext().getDir("geolocation", Context.MODE_PRIVATE).path)
        webSettings.loadWithOverviewMode = true //设置加载进来的页面自适应手机屏幕
    }

    /**
     * Opens a GET_CONTENT picker on the folder that holds a downloaded file. It returns without
     * doing anything if that folder is gone, and does nothing when no app handles the intent,
     * because ActivityNotFoundException is caught and ignored.
     */
    private fun openFolder(path: String) {
        val file = File(path)
        if (!file.parentFile.exists()) {
            return
        }
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(FileUriHelper.getUri(requireContext(), file.parentFile), "file/*")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Gallery branch of the image dialog; the result returns under fileChooserRequestCode and
     * onFileResult reads it from the data intent.
     */
    private fun chooseImage(accept: String) {
        pendingUri = FileUriHelper.getUri(requireContext(), uploadImageFile)
        val image = Intent(Intent.ACTION_GET_CONTENT)
        image.addCategory(Intent.CATEGORY_OPENABLE)
        image.type = accept
        startActivityForResult(
            Intent.createChooser(image, "Image Chooser"),
            fileChooserRequestCode
        )
    }


    /**
     * The page's callback has to be answered later in onActivityResult, on denial or on back, so
     * it is kept in a field instead of being answered here.
     */
    private fun handleFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams) {
        // Any earlier unanswered request gets null first, so the page that opened it is not left
        // waiting once the field is overwritten.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        uploadMessageAboveL = filePathCallback
        var accept = "*/*"
        val acceptTypes = fileChooserParams.acceptTypes
        if (acceptTypes != null && acceptTypes.isNotEmpty() && !TextUtils.isEmpty(acceptTypes[0])) {
            accept = acceptTypes[0]
        }
        // anything but "*/*" may also be taken with the camera
        val ss =
            if (accept == "*/*") {
                imagePermissions
            } else {
                imagePermissions + Manifest.permission.CAMERA
            }
        // checkPermissions reports a result string; the runtime request below runs only when that
        // string is "ok".
        checkPermissions(ss) {
            if (it == "ok") {
                PermissionRequester.with(AppContext.activity!!).permissions(ss)
                    .request(object : PermissionListener {
                        // A denial answers the pending upload with null so the page's file input
                        // resets. When doNotAskAgain is set, the denied permissions are passed to
                        // openSettings because they can no longer be requested from here.
                        override fun onDenied(list: List<String>, doNotAskAgain: Boolean) {
                            super.onDenied(list, doNotAskAgain)
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL!!.onReceiveValue(null)
                                uploadMessageAboveL = null
                            }
                            if (doNotAskAgain) {
                                ToastHelper.error("被永久拒绝授权，请手动授予权限")
                                PermissionRequester.openSettings(context!!, list)
                            } else {
                                ToastHelper.error("获取权限失败,可能会影响您的使用")
                            }
                        }

                        override fun onGranted(list: List<String>, allGranted: Boolean) {
                            // Guards against the permission result arriving after the fragment has
                            // lost its context or been detached.
                            if (context == null || isDetached) {
                                return
                            }
                            if (allGranted) {
                                if (accept == "*/*") {
                                    chooseFile(accept)
                                } else if (accept == "video/*") {
                                    captureVideo()
                                } else {
                                    MaterialDialog(context!!).title(text = "提示").message(text = "请选择方式")
                                        .positiveButton(
                                            text = SpanHelper.colorSpan("拍照", context!!.resources.getColor(com.ps.tb.R.color.a))
                                        ) {
                                            capturePhoto()
                                        }
                                        .negativeButton(
                                            text =
                                            SpanHelper.colorSpan("图库", context!!.resources.getColor(com.ps.tb.R.color.a))
                                        ) {
                                            chooseImage(accept)
                                        }
                                        .cornerRadius(DpConverter.dpToPx(2))
                                        .cancelable(false).apply {
                                            show()
                                            // Back closes the dialog and answers both callbacks
                                            // with null; otherwise the page would keep waiting for
                                            // a choice that never comes.
                                            setOnKeyListener { dialog, keyCode, event ->
                                                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                                                    dismiss()
                                                    if (uploadMessage != null) {
                                                        uploadMessage!!.onReceiveValue(null)
                                                        uploadMessage = null
                                                    }
                                                    if (uploadMessageAboveL != null) {
                                                        uploadMessageAboveL!!.onReceiveValue(null)
                                                        uploadMessageAboveL = null
                                                    }
                                                }
                                                // Returning false leaves the key event unconsumed,
                                                // so the dialog's default key handling still runs.
                                                false
                                            }
                                        }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Generic document picker; the result is read by onFileResult under fileChooserRequestCode.
     */
    private fun chooseFile(accept: String) {
        val image = Intent(Intent.ACTION_GET_CONTENT)
        image.addCategory(Intent.CATEGORY_OPENABLE)
        image.type = accept
        // startActivityForResult needs a host activity, so the request is dropped when the
        // fragment has none.
        if (activity == null) return
        startActivityForResult(image, fileChooserRequestCode)
    }

    private fun capturePhoto() {
        // uploadImageFile is set in onViewCreated, so calling this before the view exists throws
        // on !!.
        captureImageUri = FileUriHelper.getUri(activity, uploadImageFile!!)
        launchCamera(captureImageUri!!, cameraRequestCode)
    }

    /**
     * EXTRA_OUTPUT tells the camera app to write to outPutUri. Camera apps often return no data
     * intent in that case, which is why onImageResult falls back to the stored Uri.
     */
    private fun launchCamera(outPutUri: Uri, requestCode: Int) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the receiving app read the content Uri on API 24 and later, where Uris from
            // FileUriHelper are handed across apps.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Records video into uploadVideoFile through pendingUri; the result arrives under
     * videoRequestCode.
     */
    private fun captureVideo() {
        pendingUri = FileUriHelper.getUri(requireContext(), uploadVideoFile)
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.action = MediaStore.ACTION_VIDEO_CAPTURE
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri)
        startActivityForResult(intent, videoRequestCode)
    }

    /**
     * Single entry point for downloads from the page, for long-pressed images and for blob data
     * reported by JsBridge. Storage permissions are checked and requested before anything is
     * saved.
     */
    fun downloadFile(url: String, contentDisposition: String?, mimeType: String?) {
        checkPermissions(imagePermissions) {
            if (it == "ok") {
                PermissionRequester.with(requireContext()).permissions(imagePermissions)
                    .request(object : PermissionListener {
                        override fun onDenied(list: List<String>, doNotAskAgain: Boolean) {
                            super.onDenied(list, doNotAskAgain)
                            // A denial also answers any pending upload callback with null, so a
                            // file input on the page is not left waiting.
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL!!.onReceiveValue(null)
                                uploadMessageAboveL = null
                            }
                            if (doNotAskAgain) {
                                ToastHelper.error("被永久拒绝授权，请手动授予权限")
                                PermissionRequester.openSettings(context!!, list)
                            } else {
                                ToastHelper.error("获取权限失败,可能会影响您的使用")
                            }
                        }

                        override fun onGranted(list: List<String>, allGranted: Boolean) {
                            if (context != null && !isDetached && allGranted) {
                                // The permission callback can arrive off the main thread, and
                                // downloadUrl touches the WebView and shows dialogs, so it is
                                // posted to the UI thread.
                                activity?.runOnUiThread {
                                    downloadUrl(url, contentDisposition, mimeType)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Chooses one of three ways to save, based on the URL prefix: blob URLs go through injected
     * script, inline base64 images are decoded in place, and anything else is fetched by
     * DownloadTask into the public Downloads folder.
     */
    fun downloadUrl(url: String, contentDisposition: String?, mimeType: String?) {
        if (url.startsWith("blob")) {
            // blob urls are read back through the javascript interface
            binding.webView.loadUrl(JsBridge.blobToBase64Script(url))
            return
        }
        // Both "data:image..." URLs and strings starting with "base64" are decoded locally; no
        // network request is made.
        if (url.startsWith("data:image") || url.startsWith("base64")) {
            saveBase64ImageCallback(url)
            return
        }
        // The loading dialog stays up until DownloadTask reports back, and it is dismissed on both
        // success and error.
        val loadingDialog = LoadingDialogs.show(fragmentManager)
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val savePath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                + File.separator + fileName)
        // DownloadTask reports "error" on failure and otherwise the saved file path. The callback
        // is posted to the UI thread because it dismisses and shows dialogs.
        val task = DownloadTask(object : ResultCallback {
            override fun onResult(result: String) {
                activity?.runOnUiThread {
                    loadingDialog.dismiss()
                    if (result == "error") {
                        ToastHelper.show("文件下载失败")
                        return@runOnUiThread
                    }
                    // The "ok" action copies the saved path to the clipboard; any other action
                    // opens the containing folder through openFolder.
                    showSimpleConfirmDialog("下载完成", "文件目录地址：$result",
                        "复制地址", false, object : ResultCallback {
                            override fun onResult(action: String) {
                                if (action == "ok") {
                                    val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val clipData = ClipData.newPlainText(null, result)
                                    clipboard.setPrimaryClip(clipData)
                                    ToastHelper.success("已复制到剪切板")
                                } else {
                                    openFolder(result)
                                }
                            }
                        })
                }
            }
        })
        // The arguments are passed as (source URL, destination path).
        task.execute(url, savePath)
    }

    override fun createViewModel(): WebViewModel {
        return WebViewModel()
    }

    /**
     * Turns a camera or video result into the array the page expects. For example, a RESULT_OK
     * photo result with null data yields [captureImageUri], a RESULT_OK result whose data has a
     * dataString yields that parsed Uri, and a cancelled result yields null.
     */
    fun onImageResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != cameraRequestCode && requestCode != videoRequestCode) return
        // Without a pending array callback there is nobody to answer, so the result is dropped.
        if (uploadMessageAboveL == null) return
        var results: Array<Uri>? = null

        //Check if response is positive
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                if (requestCode == cameraRequestCode) results = arrayOf(captureImageUri!!)
                else results = arrayOf(pendingUri!!)
            } else {
                val dataString = data.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // The callback is answered even when results is null, and then cleared, so the next
        // chooser request starts clean.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * Answers the array callback with a one-element array built from data.dataString, or with null
     * when the user cancels or no data comes back.
     */
    fun onFileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == fileChooserRequestCode) {
            if (uploadMessageAboveL == null) return
            var results: Array<Uri>? = null
            //Check if response is positive
            if (resultCode == Activity.RESULT_OK && data != null) {
                val dataString = data.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
            uploadMessageAboveL!!.onReceiveValue(results)
            uploadMessageAboveL = null
        }
    }

    /**
     * Decodes an inline image and saves it to the gallery once storage permissions report "ok".
     */
    fun saveBase64ImageCallback(url: String) {
        checkPermissions(imagePermissions) { result: String ->
            if (result == "ok") {
                // Strips only the png, jpeg and jpg data-URL prefixes; for
                // "data:image/jpeg;base64,XYZ", base64 becomes "XYZ".
                var base64 = url.replace("data:image/png;base64,", "")
                base64 = base64.replace("data:image/jpeg;base64,", "")
                base64 = base64.replace("data:image/jpg;base64,", "")
                val imageBytes = Base64.decode(base64, 0)
                val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                // nanoTime in the name gives each save a distinct file name, so repeated saves do
                // not overwrite each other.
                if (BitmapUtils.saveBitmapWithPermission(context, decodedImage, "save_pic" + System.nanoTime())) {
                    ToastHelper.success("图片保存成功,请前往相册查看")
                } else {
                    ToastHelper.error("保存失败")
                }
            }
        }
    }

    override fun loadData() {
        binding.root.findViewById<Toolbar>(R.id.h)!!
            .setNavigationOnClickListener {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    pop()
                }
            }
        if (url!!.contains("?")) {
            url?.run {
                binding.webView.loadUrl(this)
            }
        } else {
            url?.run {
                binding.webView.loadUrl(this)
            }
        }
        // Only image hit types offer saving; hitTestResult.extra holds the image URL, which goes
        // through downloadFile like any other download.
        binding.webView.setOnLongClickListener {
            val hitTestResult = binding.webView.hitTestResult
            // offer to save when an image was long-pressed
            if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE
                || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                showConfirmDialog("提示", "是否要保存图片?", "保存", "取消", false) { result: String ->
                    if (result == "ok") {
                        downloadFile(hitTestResult.extra!!, null, null)
                    }
                }
            }
            // Returning false leaves the long press unconsumed, so the WebView's default
            // long-press handling still runs.
            false
        }
        // The blob script injected by downloadUrl reports its result through this bridge, and that
        // value is fed back into downloadFile.
        val jsInterface = JsBridge(requireContext())
        jsInterface.setOnBlobListener { obj ->
            downloadFile(obj!!, null, null)
        }
        // Page scripts reach the bridge under the name "Android".
        binding.webView.addJavascriptInterface(jsInterface, "Android")
        // Downloads the WebView cannot display are passed to downloadFile together with their
        // disposition and MIME type.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength -> downloadFile(url, contentDisposition, mimetype) }
    }

    /**
     * Returning true always consumes back: it steps back in page history when possible, and
     * otherwise pops the fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            pop()
        }
        return true
    }

    override fun getBindingVariableId(): Int {
        return 8
    }

    /**
     * Layout inflated by BaseFragment for this screen.
     */
    override fun getLayoutId(): Int {
        return com.ps.tb.R.layout.fragment_web
    }

    /**
     * Dispatches each result by request code. When the array callback is pending, the result goes
     * to onFileResult or onImageResult. When only the single-Uri callback is pending, it gets
     * data.data on RESULT_OK and null otherwise, and is then cleared. With neither callback
     * pending, the result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            if (uploadMessage == null && uploadMessageAboveL == null) return
            if (uploadMessageAboveL != null) {
                onFileResult(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        } else if (requestCode == videoRequestCode) {
            if (uploadMessage == null && uploadMessageAboveL == null) return
            if (uploadMessageAboveL != null) {
                onImageResult(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        } else if (requestCode == cameraRequestCode) {
            if (uploadMessage == null && uploadMessageAboveL == null) return
            if (uploadMessageAboveL != null) {
                onImageResult(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        } else if (requestCode == imageChooserRequestCode) {
            if (uploadMessage == null && uploadMessageAboveL == null) return
            if (uploadMessageAboveL != null) {
                onFileResult(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    /**
     * Releases the WebView and clears its cache, history and form data when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放资源
        binding.webView.destroy()
        binding.webView.webChromeClient = null
        binding.webView.settings.javaScriptEnabled = false
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.removeAllViews()
        binding.webView.clearFormData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings are applied before the clients and the JavaScript bridge are attached and
        // before any page loads.
        initWebSettings()
        val id = com.ps.tb.R.id.t1
        val mImageView: ImageView = binding.root.findViewById<ImageView>(id)!!
        val layoutImage = binding.root.findViewById<RelativeLayout>(R.id.f)!!
        val drawable = ContextCompat.getDrawable(requireContext(), com.ps.tb.R.mipmap.ic_web_close)
        // Tints the close icon with toolbarTextColor so it matches the toolbar text.
        drawable?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                toolbarTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        mImageView.setImageDrawable(drawable)
        layoutImage.visibility = View.VISIBLE
        // The close control pops the fragment straight away, even when the page has back history,
        // unlike the toolbar navigation and the back key.
        layoutImage.setOnClickListener { pop() }
        title2 = arguments?.getString("key_web_title", "")
        url = arguments?.getString("keyWebUrl", "")
        //文件上传
        uploadImageFile = File(Environment.getExternalStorageDirectory(), "Documents/web_upload.png")
        // The Documents folder is created only after the "agreement" preference is true and the
        // target file is absent; mkdir creates just that last directory level.
        if (PreferenceHelper.getInstance().getBoolean("agreement", false) && !uploadImageFile!!.exists()) {
            uploadImageFile!!.parentFile.mkdir()
        }
        uploadVideoFile = File(Environment.getExternalStorageDirectory(), "Documents/web_upload_video.mp4")
        if (PreferenceHelper.getInstance().getBoolean("agreement", false) && !uploadVideoFile!!.exists()) {
            uploadVideoFile!!.parentFile.mkdir()
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Returning true marks console messages as handled, so WebView does not log them
            // itself.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                consoleMessage.message()
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100% the bar is hidden; below that it shows the current percentage.
                if (newProgress >= 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                if (!TextUtils.isEmpty(title)) {
                    if (!title!!.startsWith("http") && !title.startsWith("亲戚")) {
                        title.startsWith("sampleapp")
                    }
                }
            }

            // Returning true tells WebView that this fragment will answer filePathCallback itself,
            // through the paths started in handleFileChooser.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                handleFileChooser(filePathCallback, fileChooserParams)
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                // Any certificate error cancels that load, so the page or resource with the bad
                // certificate is not shown.
                handler?.run {
                    cancel()
                }
            }

            // Payment and third-party scheme URLs are handed to UrlSchemeHelper and returning true
            // keeps the WebView from loading them; any other URL returns false and loads in place.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (UrlSchemeHelper.isPaymentUrl(url)) {
                    UrlSchemeHelper.openPaymentUrl(activity, url)
                    return true
                } else if (UrlSchemeHelper.isThirdPartyUrl(url)) {
                    UrlSchemeHelper.openThirdPartyUrl(activity, url)
                    return true
                }
                return false
            }
        }
        // title2 is read from the arguments just above, so !! throws only when the fragment has no
        // arguments.
        setupToolbar(title2!!)
        // The share action is shown only when the "keyWebRight" argument is true.
        if (requireArguments().getBoolean("keyWebRight", false)) {
            val share = rootView!!.findViewById<TextView>(com.ps.tb.R.id.X4)!!
            share.text = "分享"
            share.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            share.setTextColor(resources.getColor(com.ps.tb.R.color.a))
            share.setOnClickListener {
                // "ok" shares the current page as a QR image; the other choice copies the page URL
                // to the clipboard.
                showConfirmDialog("提示", "二维码分享或地址分享", "二维码", "地址", false) { result: String ->
                    if (result == "ok") {
                        // share the current page as a QR code image
                        val bitmap = QrCodeBuilder.generateQrCode(
                            binding.webView.url, 400, null, null, "10",
                            -16777216, -1, null, null, 0.0f
                        )
                        // The QR PNG is written to a fixed love.png in the app's Pictures folder,
                        // so each share overwrites the previous file. That file is then shared
                        // through a FileUriHelper Uri; if writing fails, the error is printed and
                        // no share is started.
                        try {
                            FileOutputStream(
                                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/love.png"
                            ).use { stream ->
                                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                stream.flush()
                            }
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = "image/*"
                            val shareContext = context!!
                            val imagePath =
                                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/love.png"
                            intent.putExtra(Intent.EXTRA_STREAM, FileUriHelper.getUri(shareContext, File(imagePath)))
                            intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
                            startActivity(Intent.createChooser(intent, "分享"))
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("copy", binding.webView.url))
                        ToastHelper.success("已复制到剪切板")
                    }
                }
            }
        }
    }

    /**
     * Builds a WebFragment with the given arguments bundle and starts it from another
     * SupportFragment, which needs at least "keyWebUrl" and "key_web_title".
     */
    object launcher {
        @JvmStatic
        fun start(from: SupportFragment, arguments: Bundle) {
            val fragment = WebFragment()
            fragment.arguments = arguments
            from.start(
                fragment,
                1
            )
        }

        /**
         * Same as start, but sets the page transition animator before the fragment is started.
         */
        fun startWithAnimator(from: SupportFragment, arguments: Bundle, animator: PageAnimator) {
            val fragment = WebFragment()
            fragment.arguments = arguments
            fragment.setFragmentAnimator(animator)
            from.start(
                fragment,
                1
            )
        }
    }
}
