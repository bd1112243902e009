/*
 * Turns a picked image or video into character art: an image becomes one rendered bitmap saved as
 * a PNG, and a video is split into character-art frames by AsciiVideoConverter and then joined
 * into an MP4 with FFmpeg. The usual path starts at thirdButton, which asks whether to pick an
 * image or a video. pickMedia gets permissions and opens the gallery, and onActivityResult stores
 * the pick either in mediaFile and previewBitmap (image) or in sourcePath (video), clearing the
 * other before loadMediaPreview shows it. firstButton then branches on sourcePath: an image is
 * converted on the shared executor, while a video goes through an fps dialog to the converter,
 * whose callbacks land in ConvertProgressListener. When the frames are done, encodeVideo runs
 * FFmpeg, stores the output path in videoUrl and clicks the save button to open the share or copy
 * dialog.
 */
package com.ps.tb.ui.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import files.FileUriHelper
import app.filetools.AsciiVideoConverter
import app.filetools.AsciiVideoConverter.ConvertCallback
import app.filetools.BitmapUtils
import app.filetools.CacheFileCreator
import permission.PermissionListener
import permission.PermissionRequester
import app.support.AppContext
import app.support.LoadingDialogs
import app.support.ToastHelper
import callback.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.call.IFFmpegCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.databinding.FragmentFfPicBinding
import com.ps.tb.viewmodel.CommonViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import me.yokeyword.fragmentation.SupportFragment

class FFPicFragment : BaseFragment<FragmentFfPicBinding, CommonViewModel>() {
    companion object {
        /**
         * Pushes a new instance onto the Fragmentation back stack of the given fragment and hands
         * it the bundle, which may be null, as its arguments.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val instance = FFPicFragment()
            instance.arguments = bundle

            fragment.start(instance)
        }
    }
    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {

    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ff_pic
    }

    /**
     * After an image pick this holds the compressed picked image, and after conversion the
     * character-art result. When it is non-null, onSaveClick and showResultDialog take the image
     * branch, so a video pick clears it.
     */
    private var previewBitmap: Bitmap? = null

    /**
     * The picked image file, whose path is decoded again for conversion and whose name names the
     * saved PNG and gallery copy. A video pick sets it to null, which also blocks the image branch
     * of onConvertClick.
     */
    private var mediaFile: File? = null
    /**
     * Size of the video's first frame, set by loadMediaPreview. buildFfmpegArgs derives the output
     * height from these fields, so a video preview must load before encoding.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * The ffmpeg input frame rate comes from this field; onFpsSelected sets it to the rate picked
     * in the fps dialog, the rate AsciiVideoConverter takes the frames out at.
     */
    private var fps = 5
    /**
     * Path of the last MP4 written by FFmpeg. Once it is non-empty, onSaveClick opens the result
     * dialog even without a preview bitmap.
     */
    var videoUrl = ""
    /**
     * Request codes that pickMedia passes to startActivityForResult and that onActivityResult
     * matches on return.
     */
    private val requestPickImage = 10
    private val requestPickVideo = 11
    /**
     * Path of the picked video. When non-empty it selects the video branch of onConvertClick and
     * must exist for encodeVideo to run. An image pick clears it.
     */
    private var sourcePath = ""
    /**
     * A single listener serves every conversion, so its loading dialog is kept and reused across
     * runs.
     */
    private val convertListener = ConvertProgressListener(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the current selection state untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == requestPickVideo) {
            if (data != null && data.data != null) {
                val uri = data.data!!
                sourcePath = FileUriHelper.uriToFile(uri, context).path
                // The video picker can still return a still image. Paths ending in .png, .jpg or
                // .jpeg, in any case, are rejected, and sourcePath is reset so onConvertClick does
                // not treat the file as a video.
                if (sourcePath.endsWith(".png", true) ||
                    sourcePath.endsWith(".jpg", true) || sourcePath.endsWith(
                        ".jpeg",
                        true
                    )
                ) {
                    sourcePath = ""
                    ToastHelper.showError("请选择视频文件")
                    return
                }
                // Clearing the image state makes the video the only source, so onConvertClick and
                // onSaveClick take their video branches.
                mediaFile = null
                previewBitmap = null
                loadMediaPreview(sourcePath, false)
            }
        } else if (requestCode == requestPickImage) {
            if (data != null && data.data != null) {
                // The file is kept only for its path and name; Glide loads the bitmap itself from
                // the content URI.
                mediaFile = FileUriHelper.uriToFile(data.data!!, context)
                val options = Glide.with(binding.imageView)
                    .asBitmap()
                    .load(data.data)

                options.into(
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Clearing sourcePath makes onConvertClick take the image branch.
                            // Hiding layout undoes what onConvertDone showed after a video
                            // conversion.
                            sourcePath = ""
                            binding.layout.visibility = View.GONE
                            previewBitmap = BitmapUtils.compressBitmap(
                                resource,
                                1000
                            )
                            // With isImage true, loadMediaPreview only displays previewBitmap, and
                            // only if the file path still exists.
                            loadMediaPreview(mediaFile!!.path, true)

                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("图片/视频转字符画")
        FFmpegCommand.setDebug(false)
        // Button wiring: first converts, second joins frames into an MP4, third picks media, and
        // fourth saves or shares the result.
        binding.fourthButton.setOnClickListener {
            onSaveClick(it)
        }
        binding.thirdButton.setOnClickListener {
            onPickClick(it)
        }
        binding.secondButton.setOnClickListener {
            onEncodeClick(it)
        }
        binding.firstButton.setOnClickListener {
            onConvertClick(it)
        }
    }

    private fun onSaveClick(view: View) {
        // Nothing can be saved until an image has been picked (previewBitmap) or a video has been
        // encoded (videoUrl).
        if (previewBitmap == null && TextUtils.isEmpty(videoUrl)) {
            ToastHelper.showError("请先制作图片或视频")
            return
        }
        showResultDialog()
    }

    private fun onPickClick(view: View) {
        // A result of "ok" is taken as the image button; any other result counts as video.
        showConfirmDialog("提示", "请选择要选择的内容", "图片", "视频", false, object : ResultCallback {
            override fun onResult(choice: String) {
                if (choice == "ok") {
                    pickMedia(requestPickImage, "image/*")
                } else {
                    pickMedia(requestPickVideo, "video/*")
                }
            }
        })
    }

    private fun onEncodeClick(view: View) {
        // Lets the user run the MP4 join again by hand; onConvertDone also starts it
        // automatically.
        encodeToMp4()
    }

    @SuppressLint("MissingPermission")
    private fun onFpsSelected(intArray: IntArray, di: DialogInterface, index: Int) {
        // index comes from the single-choice dialog, whose items were built from this same array
        // in the same order.
        val fp = intArray[index]
        fps = fp
        //创建字符视频
        try {
            val media = MediaMetadataRetriever()
            media.setDataSource(sourcePath)
            val time =
                media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Duration is in milliseconds, and dividing by 200 turns any clip under 200 ms into 0
            // (e.g. 150 / 200 = 0). In that case the method returns and the dialog stays open.
            // Missing metadata also returns early, and text that is not a number is caught below.
            val duration = Integer.parseInt(time ?: return) / 200
            if (duration == 0) {
                return
            }
            // The converter reports its start, preview frames, progress and completion to
            // convertListener, and its completion leads on to encodeToMp4.
            AsciiVideoConverter(
                sourcePath,
                fp,
                convertListener,
                requireContext(),
                binding.editText.text.toString(),
                binding.switchView.isChecked
            ).start()

            // The dialog closes only after the converter has been started.
            di.dismiss()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun onConvertClick(view: View) {
        // The edit text is passed to the character renderer in both branches, so an empty value
        // stops here.
        if (TextUtils.isEmpty(binding.editText.text.toString())) {
            ToastHelper.showError("请输入转化内容")
            return
        }
        if (previewBitmap == null && TextUtils.isEmpty(sourcePath)) {
            ToastHelper.showError("请先选择图片或视频")
            return
        }
        // A non-empty sourcePath means the last pick was a video. Each entry of R.array.fps_values
        // is shown with an "fps" suffix (a value of 10 appears as "10fps"). Item 0 is only
        // pre-checked; nothing starts until an item is tapped.
        if (!TextUtils.isEmpty(sourcePath)) {
            val intArray = resources.getIntArray(R.array.fps_values)
            if (intArray.isEmpty()) {
                return
            }
            val array = ArrayList<String>()
            intArray.forEach { int ->
                array.add(
                    "${int}fps"
                )
            }
            AlertDialog.Builder(requireContext())
                .setTitle("请选择视频pfs（1秒的帧数）")
                .setSingleChoiceItems(
                    array.toTypedArray(), 0
                ) { di: DialogInterface, index: Int ->
                    onFpsSelected(intArray, di, index)
                }
                .show()
        } else {
            // Image branch: the image is decoded again from mediaFile's path instead of reusing
            // previewBitmap, so the file is required.
            if (mediaFile == null) {
                return
            }
            val loadingDialog =
                LoadingDialogs.show(
                    requireFragmentManager(),
                    "处理中...",
                )

            // Decoding, character rendering and the PNG write run on the shared executor. Only the
            // dialog and the ImageView are touched back on the UI thread.
            AppContext.getExecutor().execute {
                var bitmap = decodeScaledBitmap(
                    mediaFile!!.path, requireContext(), binding.switchView.isChecked
                )

                // The character-art bitmap replaces the picked image as the one showResultDialog
                // will save to the gallery.
                previewBitmap = bitmap
                //保存
                var filePath = mediaFile!!.name.trim()
                // The name is cut at the first dot, not the last, so "a.jpg" becomes "a.png",
                // written in the app's pictures directory.
                val indexOf = filePath.indexOf(".")
                filePath = filePath.substring(0, indexOf)
                filePath = "$filePath.png"
                // Write failures are only logged; the result is still displayed and kept in
                // previewBitmap.
                try {
                    FileOutputStream(
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                            .path + "/" + filePath
                    ).use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                        it.flush()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                activity?.runOnUiThread {
                    loadingDialog.dismiss()
                    binding.imageView.visibility = View.VISIBLE

                    binding.imageView.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Decodes the file downsampled toward the display size, then renders it as character art from
     * the edit text's content. The first decode only reads bounds. inSampleSize is the larger
     * integer ratio of image side to display side: a 4000x3000 image on a 1080x2340 display gives
     * max(4000/1080, 3000/2340) = max(3, 1) = 3. When the image fits the display, no sample size
     * is set. replaceBlack comes from switchView and is passed straight to the renderer.
     */
    private fun decodeScaledBitmap(
        filePath: String,
        requireContext: Context,
        replaceBlack: Boolean
    ): Bitmap {
        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true //解析图片的大小，但不会进行解析图片像素
        BitmapFactory.decodeFile(filePath, options)
        val windowManager =
            requireContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = windowManager.defaultDisplay.width
        val height = windowManager.defaultDisplay.height
        val originWidth = options.outWidth
        if (width < originWidth || height < options.outHeight) {
            val scale =
                Math.max(originWidth / width, options.outHeight / height)
            options.inSampleSize = scale
        }
        options.inJustDecodeBounds = false //可以解析图片像素了
        val decodeFile = BitmapFactory.decodeFile(
            filePath,
            options
        )

        val bitmap = AsciiVideoConverter.createAsciiByDrawText(decodeFile, binding.editText.text.toString(), replaceBlack)
        return bitmap
    }

    //异步执行FFmpeg命令
    fun runFFmpegAsync(cmd: Array<String>, back: IFFmpegCallBack?) {
        // Queues the command on the shared executor so the caller returns at once. back is handed
        // to FFmpegCommand.runCmd, and encodeVideo's overrides post their view work to the UI
        // thread.
        val executor = AppContext.getExecutor()
        executor.execute { FFmpegCommand.runCmd(cmd, back) }
    }

    //拼接生成的字符画，进行视频拼接
    private fun encodeVideo(format: String) {
        // The source video must still exist, because its name is reused for the output file.
        val file = File(sourcePath)
        if (!file.exists()) {
            return
        }
        val name = file.name
        // A name with no dot or with a leading dot is refused, e.g. "clip" or ".mp4"; "clip.mp4"
        // passes.
        val index = name.indexOf(".")
        if (index == -1 || index == 0) {
            Toast.makeText(requireContext(), "媒体格式不对，无法进行拼接", Toast.LENGTH_SHORT).show()
            return
        }
        // A millisecond timestamp prefix gives each run a new output file, and the original name
        // and extension are kept after it.
        var video = CacheFileCreator.createFile(context, "${System.currentTimeMillis()}_$name")

        // Creating the empty file first does no harm, because -y lets FFmpeg overwrite it.
        if (!video.exists()) {
            video.createNewFile()
        }

        runFFmpegAsync(
            buildFfmpegArgs(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path,
                video.path,
                fps.toString()
            ),
            object : CommonCallBack() {
                // The dialog is created when this callback object is built, as encodeVideo runs
                // and before the command is queued.
                private var loadingDialog: LoadingDialog? = LoadingDialogs.show(
                    requireFragmentManager(),
                    "处理中...",
                )

                @SuppressLint("DefaultLocale")
                override fun onProgress(progress: Int, pts: Long) {
                    super.onProgress(progress, pts)
                    activity?.runOnUiThread {
                        loadingDialog?.setMessage(
                            "当前进度" +
                                    progress
                            + "%, 请耐心等待"
                        )
                    }
                }

                // videoUrl is set before the UI hop. Clicking fourthButton then runs onSaveClick,
                // which opens the share or copy dialog for this path, since previewBitmap is null
                // after a video pick.
                override fun onComplete() {
                    super.onComplete()
                    videoUrl = video.path
                    activity?.runOnUiThread {
                        loadingDialog?.dismiss()
                        binding.fourthButton.performClick()
                    }
                }

                // An error closes the progress dialog and shows FFmpeg's message as an error
                // toast.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    errorMsg!!
                    activity?.runOnUiThread {
                        loadingDialog?.dismiss()
                        ToastHelper.showError(errorMsg)
                    }
                }
            })
    }

    /**
     * Builds FFmpeg arguments that read the numbered frames tb_%d.png from _filePath at the given
     * frame rate. The output is scaled to width 480 keeping the video's aspect ratio and encoded
     * as H.264 yuv420p at CRF 32 into _outPath. The fps parameter shadows the field of the same
     * name.
     */
    fun buildFfmpegArgs(_filePath: String, _outPath: String, fps: String): Array<String> {
        val cmd = mutableListOf<String>()
        cmd.add("ffmpeg")
        cmd.add("-y")
        cmd.add("-framerate")
        cmd.add(fps)
        cmd.add("-i")
        cmd.add("$_filePath/tb_%d.png")
        cmd.add("-s")
        val standardWidth = 480
        // Height is videoHeight divided by the width ratio, then rounded up to even, since yuv420p
        // needs even dimensions. 1920x1080 gives scale 4.0 and "480x270". 1000x565 gives scale
        // 2.083 and h 271, which becomes 272.
        val scale = videoWidth.toFloat() / standardWidth.toFloat()
        var h = (videoHeight / scale).toInt()
        h = if (h % 2 == 0) h else h + 1
        cmd.add("${standardWidth}x${h}")
        cmd.add("-c:v")
        cmd.add("libx264")
        cmd.add("-pix_fmt")
        cmd.add("yuv420p")
        cmd.add("-crf")
        cmd.add("32")
        cmd.add("-b")
        cmd.add("20M")
        cmd.add(_outPath)
        var log = ""
        cmd.toTypedArray().apply {
            this.forEach {
                log += it
            }
            "ffmpeg command:$log-${this.size}"
        }
        return cmd.toTypedArray()
    }

    /**
     * Receives AsciiVideoConverter callbacks and moves each one onto the UI thread before touching
     * views or the dialog, dropping it if the fragment has no activity. One loading dialog is kept
     * for the listener's lifetime: the first onStart creates and shows it, and later starts show
     * the same instance again. onDone closes it, starts the MP4 join and shows the layout that an
     * image pick hides.
     */
    @SuppressLint("DefaultLocale")
    class ConvertProgressListener(private val ffPicFragment: FFPicFragment) :
        ConvertCallback {
        private var loadingDialog: LoadingDialog? = null

        override fun onStart() {
            if (loadingDialog == null) {
                ffPicFragment.activity?.runOnUiThread {
                    showLoading()
                }
            } else {
                ffPicFragment.activity?.runOnUiThread {
                    showLoadingDialog()
                }
            }
        }

        override fun onPreviewReady(bitmap: Bitmap?) {
            ffPicFragment.activity?.runOnUiThread {
                showPreviewFrame(bitmap)
            }
        }

        override fun onProgress2(progress: Int) {
            ffPicFragment.activity?.runOnUiThread {
                onConvertProgress(progress)
            }
        }

        override fun onDone() {
            ffPicFragment.activity?.runOnUiThread {
                onConvertDone()
            }
        }

        private fun showPreviewFrame(bitmap: Bitmap?) {
            ffPicFragment.binding.imageView.visibility = View.VISIBLE
            ffPicFragment.binding.imageView.setImageBitmap(bitmap)
        }

        /**
         * The converter's dialog is closed before encodeVideo opens its own FFmpeg progress
         * dialog.
         */
        private fun onConvertDone() {
            loadingDialog?.dismiss()
            ffPicFragment.encodeToMp4()
            ToastHelper.showSuccess("视频转换完成，请接下来进行视频拼接")
            ffPicFragment.binding.layout.visibility = View.VISIBLE
        }

        /**
         * Progress is shown as an integer percent. Nothing is updated if onStart has not yet
         * created the dialog.
         */
        private fun onConvertProgress(progress: Int) {
            loadingDialog?.setMessage(
                "当前进度" +
                        progress
                + "%"
            )
        }

        /**
         * Reached only when onStart found loadingDialog already set.
         */
        private fun showLoadingDialog() {
            loadingDialog!!.show(ffPicFragment.requireFragmentManager(), "loadingDialog")
        }

        private fun showLoading() {
            loadingDialog = LoadingDialogs.show(
                ffPicFragment.requireFragmentManager(),
                "处理中...",
            )
        }
    }

    //拼接
    private fun encodeToMp4() {
        encodeVideo("mp4")
    }

    //加载媒体预览图
    fun loadMediaPreview(path: String, isImage: Boolean) {
        if (!TextUtils.isEmpty(path) && File(path).exists()) {
            if (isImage) {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageBitmap(previewBitmap)
            } else {
                val media = MediaMetadataRetriever()
                media.setDataSource(path)
                val time =
                    media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                if (TextUtils.isEmpty(time)) {
                    return
                }
                val duration = Integer.parseInt(time!!)
                if (duration > 0) {
                    val bitmap =
                        media.getFrameAtTime(
                            0,
                            MediaMetadataRetriever.OPTION_CLOSEST
                        )!!
                    videoWidth = bitmap.width
                    videoHeight = bitmap.height
                    binding.imageView.visibility = View.VISIBLE
                    binding.imageView.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Calls checkPermissions with the image or video permission set, and when its callback says
     * "ok", requests that same set through PermissionRequester. Once all are granted, it opens the
     * gallery picker filtered by type, and the result comes back to onActivityResult under
     * requestCode. Permissions denied for good send the user to the settings screen; other denials
     * show an error toast.
     */
    private fun pickMedia(requestCode: Int, type: String) {

        checkPermissions(
            if (type == "image/*") {
                getImagePermissions()
            } else {
                getVideoPermissions()
            },
            object : ResultCallback {
                override fun onResult(choice: String) {
                    if (choice == "ok") {
                        PermissionRequester.with(AppContext.getActivity()!!)
                            .permissions(
                                if (type == "image/*") {
                                    getImagePermissions()
                                } else {
                                    getVideoPermissions()
                                }
                            )
                            .request(object : PermissionListener {
                                @SuppressLint("MissingPermission")
                                override fun onDenied(
                                    permissionList: MutableList<String>,
                                    never: Boolean
                                ) {
                                    super.onDenied(
                                        permissionList,
                                        never
                                    )
                                    if (never) {
                                        PermissionRequester.openSettings(
                                            context!!,
                                            permissionList
                                        )
                                    } else {
                                        ToastHelper.showError("获取权限失败")
                                    }

                                }

                                override fun onGranted(
                                    permissionList: MutableList<String>,
                                    all: Boolean
                                ) {
                                    // A partial grant counts as failure; the picker opens only
                                    // when every requested permission was granted.
                                    if (!all) {
                                        ToastHelper.showError("获取权限失败")
                                        return
                                    }
                                    //打开选择图库

                                    val uri =
                                        if (type == "image/*") MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    val intent_album =
                                        Intent(Intent.ACTION_PICK, uri)
                                    intent_album.setDataAndType(
                                        uri,
                                        type
                                    )
                                    // Without an attached activity there is nothing to start the
                                    // picker from.
                                    if (activity == null) {
                                        return
                                    }
                                    startActivityForResult(intent_album, requestCode)
                                }

                            })
                    }
                }
            }
        )
    }

    /**
     * Offers whichever output exists. A non-null previewBitmap is saved to the gallery under a
     * timestamp plus mediaFile's name. Otherwise the video at videoUrl is either shared as a
     * stream or has its path copied to the clipboard. The image branch wins whenever previewBitmap
     * is set, so the video branch relies on a video pick having cleared it.
     */
    @Suppress("DEPRECATION")
    private fun showResultDialog() {
        if (previewBitmap != null) {
            showConfirmDialog("提示", "保存到相册", "确定", "取消", false, object : ResultCallback {
                override fun onResult(choice: String) {
                    if (choice == "ok") {
                        BitmapUtils.saveBitmapWithPermission(
                            requireContext(),
                            previewBitmap,
                            "${System.currentTimeMillis()}_${mediaFile?.name}"
                        )
                    }
                }
            })
        } else {
            showConfirmDialog(
                "提示",
                "视频地址:${videoUrl}",
                "分享",
                "复制地址",
                false,
                object : ResultCallback {
                    override fun onResult(choice: String) {
                        if (choice == "ok") {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = "video/*"
                            // The file is sent as EXTRA_STREAM using a content URI from
                            // FileUriHelper rather than a raw path.
                            intent.putExtra(
                                Intent.EXTRA_STREAM,
                                FileUriHelper.getUri(context!!, File(videoUrl))
                            )
                            intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
                            val createChooser: Intent =
                                Intent.createChooser(intent, "分享")
                            startActivity(createChooser)
                        } else {
                            val clipboard: ClipboardManager =
                                context!!
                                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                            val clip: ClipData = ClipData.newPlainText(
                                "copy",
                                videoUrl
                            )

                            clipboard.setPrimaryClip(clip)
                            ToastHelper.showSuccess("已复制到剪切板")
                        }
                    }
                })

        }

    }

}
