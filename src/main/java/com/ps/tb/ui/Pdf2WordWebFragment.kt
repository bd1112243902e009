/*
 * Shows a web page in a WebView inside a Fragmentation fragment. It also connects the page's file
 * inputs to the camera, video capture or system pickers, and saves page-started downloads to the
 * public Downloads folder. onViewCreated must run first: it sets up WebView settings, clients, the
 * close button and the upload target files, and reads the URL and title from the arguments.
 * loadData then opens the URL. A file request goes from onShowFileChooser to handleFileChooser,
 * through two permission steps to one capture or pick method, and then through onActivityResult,
 * which sends it by request code to onPickResult or onCaptureResult. fileChooserCallback holds the
 * page's pending request until it is answered exactly once and cleared, and cameraUri and
 * captureUri give the fallback result when a capture app returns no data.
 */
package com.ps.tb.ui

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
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
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.afollestad.materialdialogs.MaterialDialog
import com.ps.base.R as BaseR
import com.ps.base.basic.BaseFragment
import com.ps.base.viewmodel.WebViewModel
import com.ps.tb.R
import com.ps.tb.databinding.FragmentWebBinding
import filetools.DownloadTask
import app.support.AppContext
import app.support.DpConverter
import app.support.LoadingDialogs
import app.support.SpanHelper
import app.support.ToastHelper
import callback.ResultCallback
import me.yokeyword.fragmentation.SupportFragment
import files.FileUriHelper
import permission.PermissionListener
import permission.PermissionRequester
import java.io.File

/**
 * The binding type is FragmentWebBinding and the view model type is nullable; the view model comes
 * from createViewModel.
 */
class Pdf2WordWebFragment : BaseFragment<FragmentWebBinding, WebViewModel?>() {
    /**
     * onViewCreated reads this from the "keyWebUrl" argument, and loadData dereferences it with
     * !!, so it must be set before the page loads.
     */
    private var webUrl: String? = null
    private var webTitle: String? = null

    /**
     * Both files sit in a Documents folder under the external storage root and are set in
     * onViewCreated; captureImage and captureVideo pass their Uris to the capture app as the
     * output target.
     */
    private var uploadImageFile: File? = null
    private var uploadVideoFile: File? = null
    /**
     * captureImage sets cameraUri, and captureVideo and openImageChooser set captureUri;
     * onCaptureResult falls back to them when the capture app returns no data string.
     */
    private var cameraUri: Uri? = null
    private var captureUri: Uri? = null
    /**
     * This is the single-Uri upload callback; every result branch in onActivityResult that finds
     * it set sends it intent.data or null, then clears it.
     */
    private var uploadCallback: ValueCallback<Uri>? = null
    /**
     * This holds the callback from onShowFileChooser; the WebView waits for one onReceiveValue per
     * request, so every path that answers it also sets it back to null.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * onActivityResult dispatches on these codes; requestImage serves both the gallery chooser and
     * the document picker, so both results go through onPickResult.
     */
    private val requestCamera = 100
    private val requestFileChooser = 102
    private val requestVideo = 101
    private val requestImage = 10000

    companion object {
        //创建Launcher，方便调用
        val launcher = Launcher()
        /**
         * start builds a new fragment, attaches the bundle as its arguments and calls
         * Fragmentation's start with launch mode 1; the bundle should carry "keyWebUrl" and
         * "key_web_title", which onViewCreated reads.
         */
        class Launcher {
            fun start(from: SupportFragment, bundle: Bundle) {
                val to = Pdf2WordWebFragment()//终点fragment
                to.arguments = bundle//传递
                from.start(to, 1)//跳转
            }
        }

    }

    //返回附加在URL后的额外参数
    protected fun getExtraParams(): String {
        // loadData joins whatever this returns onto the URL after "?" or "&".
        return ""
    }

    /**
     * Called from onViewCreated before any URL loads. JavaScript, DOM storage and file and content
     * access are on, and LOAD_NO_CACHE makes every load go to the network. Wide viewport plus
     * overview mode makes the page zoom out to fit the screen width.
     */
    private fun configureWebSettings() {
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.setAllowContentAccess(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setSupportMultipleWindows(false)
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true)
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // getDir creates the private directory if it does not exist, so the path is always usable.
        webSettings.setDatabasePath(requireContext().getDir("databases", Context.MODE_PRIVATE).path)
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(
            requireContext().getDir("geolocation", Context.MODE_PRIVATE).path
        )
        webSettings.setLoadWithOverviewMode(true)
    }

    override fun createViewModel(): WebViewModel = WebViewModel()

    override fun getBindingVariableId(): Int {
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }


    /**
     * Handles camera and video results for the multi-file callback. Example: the camera writes to
     * EXTRA_OUTPUT and returns RESULT_OK with a null intent, so the page gets [cameraUri]. If the
     * intent carries a data string, that Uri is used instead. Cancelling sends null.
     */
    private fun onCaptureResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == requestCamera || requestCode == requestVideo) {
            if (fileChooserCallback == null) return
            var result: Array<Uri>? = null
            // Any code but RESULT_OK sends null, which the page treats as a cancel.
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    // The !! throws if the matching capture method never set its Uri before this
                    // result arrives.
                    val uri = if (requestCode ==  requestCamera) cameraUri!! else captureUri!!
                    result = arrayOf(uri)
                } else {
                    val dataString = data.dataString
                    result = if (dataString != null) arrayOf(dataString.toUri())
                    else arrayOf(if (requestCode == requestCamera) cameraUri!! else captureUri!!)
                }
            }
            // After answering, the callback is cleared so the next onShowFileChooser starts fresh.
            fileChooserCallback?.onReceiveValue(result)
            fileChooserCallback = null
        }
    }

    /**
     * Handles picker results: only RESULT_OK with a non-null data string gives a one-element
     * array, such as [content Uri]. A cancel or missing data sends null.
     */
    private fun onPickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode ==  requestImage) {
            if (fileChooserCallback == null) return
            var result: Array<Uri>? = null
            var dataString: String? = null
            if (resultCode ==  RESULT_OK && data != null) dataString = data.dataString
            if (dataString != null) result = arrayOf(dataString.toUri())
            fileChooserCallback?.onReceiveValue(result)
            fileChooserCallback = null
        }
    }

    /**
     * Opens the parent folder of a downloaded file in an outside app. It returns quietly if that
     * folder is missing, and a missing handler app is caught so nothing happens.
     */
    private fun openFileManager(path: String) {
        val file = File(path)
         val parent = file.parentFile
        if (!parent.exists()) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(FileUriHelper.getUri(requireContext(), parent), "file/*")
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * Sets captureUri from the upload image file, then opens a chooser for the requested type
     * under requestImage, so the picked item comes back through onPickResult.
     */
    private fun openImageChooser(fileType: String?) {
        captureUri = FileUriHelper.getUri(requireContext(), uploadImageFile)
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType(fileType)
        this.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), requestImage)
    }

    private fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
    ) {
        if (fileChooserCallback != null) {
            fileChooserCallback!!.onReceiveValue(null)
            fileChooserCallback = null
        }
        fileChooserCallback = filePathCallback

        val fileTypes = fileChooserParams?.acceptTypes
        val fileType: String =
            if (fileTypes == null || fileTypes.isEmpty() || TextUtils.isEmpty(fileTypes[0])) "*/*" else fileTypes[0]
        val permission = if (fileType == "*/*") arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE) else arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )

        // There are two permission steps: the base class check must answer "ok", and then
        // PermissionRequester asks for the same permissions again.
        this.checkPermissions(permission) {
            // Any answer other than "ok" stops here without starting a picker.
            if (it != "ok") return@checkPermissions
            val activity = AppContext.getActivity()!!
            PermissionRequester.with(activity).permissions(permission)
                .request(object : PermissionListener {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // The grant can arrive after the fragment is gone; also, nothing starts
                        // unless every permission asked for was granted.
                        if (context == null || isDetached) return
                        if (!all) return

                        if (fileType == "*/*") {
                            startDocumentPicker(fileType)
                        } else if (fileType == "video/*") {
                            captureVideo()
                        } else {
                            // The positive button runs captureImage and the negative one runs
                            // openImageChooser; cancelable(false) means only the buttons or the
                            // back key below close the dialog.
                            val dialogBuilder = MaterialDialog(context!!)
                            val dialog = dialogBuilder.title(
                                null,
                                "提示"
                            ).message(
                                null, "请选择方式"
                            ).positiveButton(
                                null, SpanHelper.colorSpan(
                                    "拍照", context!!.resources.getColor(
                                        R.color.a
                                    )
                                )
                            ) {
                                captureImage()
                            }.negativeButton(
                                null, SpanHelper.colorSpan(
                                    "图库", context!!.resources.getColor(
                                        BaseR.color.f
                                    )
                                )
                            ) {
                                openImageChooser(fileType)
                            }
                                .cornerRadius(DpConverter.dpToPx(2), null)
                                .cancelable(false)
                            dialog.show()
                            // Back dismisses the dialog and sends null to both callbacks so the
                            // page does not wait for ever; returning false leaves the key event
                            // unconsumed.
                            dialog.setOnKeyListener { v, keyCode, event ->
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                                    dialog.dismiss()

                                    if (uploadCallback != null) {
                                        uploadCallback!!.onReceiveValue(null)
                                        uploadCallback = null
                                    }
                                    if (fileChooserCallback != null) {
                                        fileChooserCallback!!.onReceiveValue(null)
                                        fileChooserCallback = null
                                    }
                                }
                                false
                            }
                        }
                    }

                    // A denial answers the page with null. When denial is permanent, the user sees
                    // a warning and the app settings open so the permission can be granted by
                    // hand.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (fileChooserCallback != null) {
                            fileChooserCallback!!.onReceiveValue(null)
                            fileChooserCallback = null
                        }
                        if (never) {
                            ToastHelper.showWarning("被永久拒绝授权，请手动授予权限")
                            //跳转授权界面
                            PermissionRequester.openSettings(context!!, permissions)
                        } else {
                            ToastHelper.showWarning("获取权限失败,可能会影响您的使用")
                        }
                    }
                })
        }
    }

    /**
     * Uses requestImage as well, so the result goes through onPickResult. It returns without
     * launching when the fragment has no activity.
     */
    private fun startDocumentPicker(fileType: String?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT) // 启动系统文件管理器
        intent.addCategory(Intent.CATEGORY_OPENABLE) // 限定只显示可打开的文件（过滤非文件类内容）
        intent.setType(fileType) // 设置文件类型

        if (activity == null) return
        startActivityForResult(intent, requestImage)
    }

    /**
     * 拍照
     */
    private fun captureImage() {
        // uploadImageFile!! needs onViewCreated to have run; the Uri is kept as cameraUri for
        // onCaptureResult's fallback.
        cameraUri = FileUriHelper.getUri(activity, uploadImageFile!!)
        startCameraIntent(cameraUri!!, requestCamera)
    }

    /**
     * EXTRA_OUTPUT tells the camera where to write the photo; on API 24 and above the intent also
     * grants read access to that Uri.
     */
    private fun startCameraIntent(uri: Uri, requestCode: Int) {
        val cameraIntent = Intent()
        if (Build.VERSION.SDK_INT >= 24) {
            cameraIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 0)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(cameraIntent, requestCode)
    }

    /**
     * 录制视频
     */
    private fun captureVideo() {
        // Same pattern as the camera: the video goes to uploadVideoFile, and captureUri is the
        // fallback result in onCaptureResult.
        captureUri = FileUriHelper.getUri(requireContext(), uploadVideoFile)
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= 24) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
        startActivityForResult(intent, requestVideo)
    }

    //导航栏返回动作：网页可后退则后退，否则关闭fragment
    fun onNavigateBack(view: View) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            pop() //fragmentation
        }
    }

    //点击X关闭当前fragment
    fun onCloseClick(v: View?) {
        pop()
    }

    /**
     * Always returns true, so the activity never handles back itself; the fragment pops only when
     * the WebView has no history left.
     */
    override fun onBackPressedSupport(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            pop()
        }
        return true
    }

    override fun loadData() {
        val toolbar = binding.root.findViewById<Toolbar>(com.ps.base.R.id.h)!!;
        toolbar.setNavigationOnClickListener { v ->
            onNavigateBack(v);
        }

        if (webUrl!!.contains("?")) {
            val weixinUrl = "$webUrl&${getExtraParams()}"
            binding.webView.loadUrl(weixinUrl)
        } else {
            val weixinUrl = "$webUrl?${getExtraParams()}"
            binding.webView.loadUrl(weixinUrl)
        }

        //监听下载的地址,如果跳转到下载页面了，可以将下载地址获取到，然后弹出对话了新下载
        binding.webView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String,
                userAgent: String,
                contentDisposition: String,
                mimetype: String,
                contentLength: Long
            ) {
                activity?.runOnUiThread {
                    downloadFile(
                        this@Pdf2WordWebFragment, url, contentDisposition, mimetype
                    )
                }
            }
        })
    }

    /**
     * Saves a file the page started downloading. URLUtil.guessFileName builds the name from the
     * URL, Content-Disposition and MIME type, for example ".../report.pdf" with no disposition
     * gives "report.pdf" in the public Downloads folder. DownloadTask gets [url, path] and reports
     * "error" or the saved path. The loading dialog closes in both cases.
     */
    fun downloadFile(
        fragment: Pdf2WordWebFragment, url: String, contentDisposition: String, mimeType: String
    ) {
        val loadingDialog = LoadingDialogs.show(fragment.fragmentManager)
        val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val directory1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val path1 = directory1.absolutePath + File.separator + filename

        val args = arrayOf(url, path1)
        val callback: ResultCallback = (object : ResultCallback {
            override fun onResult(path: String) {
                fragment.activity?.runOnUiThread {
                    loadingDialog.dismiss()
                    if (path == "error") {
                        ToastHelper.showError("文件下载失败")
                        return@runOnUiThread
                    }

                    // In the confirm dialog, "ok" copies the path to the clipboard; any other
                    // answer opens the file's folder in a file manager.
                    fragment.showSimpleConfirmDialog(
                        "下载完成",
                        "文件目录地址：$path",
                        "复制地址",
                        false,
                        object : ResultCallback {
                            override fun onResult(value: String) {
                                if (value == "ok") {
                                    val clipboard = fragment.context!!.getSystemService(
                                        Context.CLIPBOARD_SERVICE
                                    ) as ClipboardManager
                                    val clip = ClipData.newPlainText(null, path)
                                    clipboard.setPrimaryClip(clip)
                                    ToastHelper.showToast("已复制到剪切板")
                                } else {
                                    fragment.openFileManager(path)
                                }
                            }
                        })
                }
            }
        })
        // The spread passes url and path as separate varargs, in that order.
        DownloadTask(callback).execute(*args)
    }

    /**
     * Sends each result to its handler by request code, and fileChooserCallback takes priority
     * over uploadCallback. When neither is pending, the result is ignored. In the uploadCallback
     * branches only intent.data on RESULT_OK counts, so a camera that returns no intent gives null
     * there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == requestImage) {
            if (uploadCallback == null && fileChooserCallback == null) return

            //处理上传回调
            if (fileChooserCallback != null) {
                onPickResult(requestCode, resultCode, intent)
            } else if (uploadCallback != null) {
                var result: Uri? = null
                if (intent != null && resultCode ==  RESULT_OK) {
                    result = intent.data
                }
                uploadCallback!!.onReceiveValue(result)
                uploadCallback = null
            }
        } else if (requestCode == requestVideo) {
            if (uploadCallback == null && fileChooserCallback == null) return
            //处理上传回调
            if (fileChooserCallback != null) {
                onCaptureResult(requestCode, resultCode, intent)
            } else if (uploadCallback != null) {
                var result: Uri? = null
                if (intent != null && resultCode ==  RESULT_OK) {
                    result = intent.data
                }
                uploadCallback?.onReceiveValue(result)
                uploadCallback = null
            }
        } else if (requestCode == requestCamera) {
            if (uploadCallback == null && fileChooserCallback == null) return
            //处理上传回调
            if (fileChooserCallback != null) {
                onCaptureResult(requestCode, resultCode, intent)
            } else if (uploadCallback != null) {
                var result: Uri? = null
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.data
                }
                uploadCallback?.onReceiveValue(result)
                uploadCallback = null
            }
        } else if (requestCode == requestFileChooser) {
            if (uploadCallback == null && fileChooserCallback == null) return
            //处理上传回调
            if (fileChooserCallback != null) {
                onPickResult(requestCode, resultCode, intent)
            } else if (uploadCallback != null) {
                var result: Uri? = null
                if (intent != null && resultCode ==  RESULT_OK) {
                    result = intent.data
                }
                uploadCallback?.onReceiveValue(result)
                uploadCallback = null
            }
        }
    }

    /**
     * Detaches the chrome client so no more callbacks reach this fragment, then turns off
     * JavaScript. clearCache(true) also deletes the disk cache, and history and form data are
     * cleared too.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.setWebChromeClient(null)

        binding.webView.settings.setJavaScriptEnabled(false)
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.removeAllViews()
        binding.webView.clearFormData();
    }


    /**
     * Order matters: settings and clients are set before loadData loads the URL, and the upload
     * files must exist before any capture. The close icon is tinted with the base class's toolbar
     * text colour.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebSettings()

        val closeContainer = binding.root.findViewById<RelativeLayout>(BaseR.id.f)!!
        val closeImageView = binding.root.findViewById<ImageView>(R.id.t1)!!
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_web_close)
        drawable?.setColorFilter(
            ContextCompat.getColor(requireContext(), toolbarTextColor), PorterDuff.Mode.SRC_ATOP
        )
        closeImageView.setImageDrawable(drawable)
        closeContainer.visibility = View.VISIBLE
        closeContainer.setOnClickListener { v: View -> this.onCloseClick(v) }

        //只用于导航栏
        webTitle = arguments?.getString("key_web_title", "")
        webUrl = arguments?.getString("keyWebUrl", "")

        // parentFile.mkdir creates only the single Documents folder under storage root and ignores
        // failure; the image file itself is written later by the camera.
        uploadImageFile =
            File(Environment.getExternalStorageDirectory(), "Documents/web_upload.png")
        if (!uploadImageFile!!.exists()) uploadImageFile!!.parentFile.mkdir()

        uploadVideoFile =
            File(Environment.getExternalStorageDirectory(), "Documents/web_upload_video.mp4")
        if (!uploadVideoFile!!.exists()) uploadVideoFile!!.parentFile.mkdir()

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Returning true marks each console message as handled, so the WebView does not
                // log it by default.
                val errorMessage = consoleMessage!!.message()
                return true
            }

            //处理Html5中进度条的变化
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; below 100 it shows the current percentage.
                if (newProgress >= 100) { // 加载完毕
                    binding.progressBar.visibility = View.GONE
                } else { // 显示网页加载进度条
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            // Returning true tells the WebView this fragment owns filePathCallback and will answer
            // it through handleFileChooser's paths.
            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                handleFileChooser(filePathCallback, fileChooserParams)
                return true
            }
        })

        binding.webView.setWebViewClient(object : WebViewClient() {
            // Returning false lets the WebView itself load every link the page follows, so no
            // outside app opens.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //加载完成
            }

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                // Any SSL error cancels the load, so pages with certificate problems do not
                // display.
                if (handler != null) handler.cancel()
            }
        })
        // 设置 JavaScript 绑定对象
        binding.webView.addJavascriptInterface(JavascriptBridge(), "")

        // webTitle!! expects the title argument read a few lines above; the toolbar shows it.
        setupToolbar(webTitle!!)
    }

    // JavaScript 绑定对象
    inner class JavascriptBridge internal constructor()
}
