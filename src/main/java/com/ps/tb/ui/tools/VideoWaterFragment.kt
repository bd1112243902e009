/*
 * Lets the user pick a video and an image, place the image over a scaled preview of the video's
 * first frame, and then burn it into the video with FFmpeg on a background thread. Picking passes
 * through a permission check in MediaPickCallback and comes back in onActivityResult, which sets
 * the preview scale and the centering offsets. The four text fields then move and resize the
 * overlay view in preview pixels. The start button needs both a video and a watermark; it shows a
 * mask and runs the command from buildCommand, which divides preview-pixel values by scale to get
 * video pixels. WatermarkCallback passes FFmpeg progress, completion and errors to the UI thread,
 * ending in a dialog that shares the file or copies its path.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentVideoWaterBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.BitmapUtils
import app.filetools.CacheFileCreator
import app.support.AppContext
import app.support.ToastHelper
import me.yokeyword.fragmentation.SupportFragment
import callback.ResultCallback
import files.FileUriHelper
import preview.PreviewHelper
import permission.PermissionListener
import permission.PermissionRequester
import java.io.File
import kotlin.math.min

/**
 * Screen state is kept in preview coordinates: everything the user sets is measured against the
 * frame as drawn inside rlVideo, and it is only converted to video pixels when the command is
 * built.
 */
class VideoWaterFragment : BaseFragment<FragmentVideoWaterBinding, CommonViewModel>() {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell an
     * image pick from a video pick.
     */
    private val requestImage = 10
    private val requestVideo = 11
    /**
     * Margins of the overlay view inside rlVideo. They include the centering offset, so a typed X
     * of 0 puts the overlay at offsetX.
     */
    var marginLeft = 0
    var marginTop = 0
    /**
     * Overlay size in preview pixels, set from the scaled watermark bitmap or from the width and
     * height fields.
     */
    var waterWidth = 0
    var waterHeight = 0
    var watermarkBitmap: Bitmap? = null
    private var watermarkFile: File? = null
    /**
     * Size of the first video frame after scaling to fit rlVideo; it bounds the X and Y fields and
     * sets the aspect ratio of the output.
     */
    var bitmapWidth = 0
        private set
    var bitmapHeight = 0
        private set
    /**
     * Space left on each side when the scaled frame is centered in rlVideo.
     */
    var offsetX = 0
        private set
    var offsetY = 0
        private set
    val previewHelper = PreviewHelper()
    private var videoPath = ""
    /**
     * Ratio of preview size to original frame size. It stays 1 until a video whose first frame can
     * be read has been picked.
     */
    var scale = 1f
        private set
    /**
     * Time of the last toolbar back press that was handled, used to ignore presses that come
     * within 300 ms of it.
     */
    private var lastClickTime = 0L

    override fun createViewModel() = CommonViewModel()
    override fun getBindingVariableId() = 1
    override fun getLayoutId() = R.layout.fragment_video_water
    override fun loadData() {

    }

    /**
     * Back does not pop the screen while the mask is showing a running job.
     */
    override fun popsOnBack() = binding.llMask.visibility != View.VISIBLE

    /**
     * Runs after the base permission check. Only the result "ok" goes on to request the
     * permissions; any other result does nothing.
     */
    private class MediaPickCallback constructor(
        private val type: String,
        private val fragment: VideoWaterFragment,
        private val requestCode: Int,
    ) :
        ResultCallback {
        override fun onResult(result: String) {
            if (result == "ok") {
                PermissionRequester.with(AppContext.activity!!)
                    .permissions(if ("image/*" == type) fragment.getImagePermissions() else fragment.getVideoPermissions())
                    .request(object : PermissionListener {
                        override fun onDenied(
                            permissions: List<String>,
                            isSuccess: Boolean
                        ) {
                            super.onDenied(permissions, isSuccess)
                            // When isSuccess is true the user is sent to the settings screen for
                            // these permissions; otherwise only an error toast is shown.
                            if (isSuccess) {
                                PermissionRequester.openSettings(fragment.context!!, permissions)
                            } else {
                                ToastHelper.showError("获取权限失败")
                            }
                        }

                        override fun onGranted(
                            permissions: List<String>,
                            isAllGranted: Boolean
                        ) {
                            if (isAllGranted) {
                                // The pick targets the MediaStore image or video collection to
                                // match the MIME type, so one callback class serves both buttons.
                                val uri =
                                    if (type == "image/*") MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                val intent = Intent(Intent.ACTION_PICK, uri)
                                intent.setDataAndType(uri, type)
                                // The pick is skipped if the fragment is no longer attached,
                                // because startActivityForResult needs a host activity.
                                if (fragment.activity == null) return
                                // requestCode is passed through so onActivityResult can tell which
                                // picker returned.
                                fragment.startActivityForResult(intent, requestCode)
                            } else {
                                ToastHelper.showError("获取权限失败")
                            }
                        }
                    })
            }
        }
    }

    /**
     * Asks for the image permissions or the video permissions, depending on type, before opening
     * the system picker.
     */
    private fun pickMedia(requestCode: Int, type: String) {
        checkPermissions(
            if ("image/*" == type) getImagePermissions() else getVideoPermissions(),
            MediaPickCallback(type, this, requestCode)
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves all current state unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            requestImage -> {
                if (data?.data != null) {
                    val uri = data.data!!
                    // This field and watermarkBitmap are checked for null before starting. The
                    // command reads the rescaled bitmap, not this file.
                    watermarkFile = FileUriHelper.uriToFile(uri, context)
                    Glide.with(binding.ivWaterPreview).asBitmap().load(data.data)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                // The watermark is multiplied by the same preview scale as the
                                // video frame, so it shows at its true size relative to the frame.
                                // If the first frame could not be read, scale keeps its earlier
                                // value.
                                watermarkBitmap = BitmapUtils.compressBitmap(resource, 1000)
                                val matrix = Matrix()
                                matrix.postScale(scale, scale)
                                watermarkBitmap = Bitmap.createScaledBitmap(watermarkBitmap!!,
                                    (watermarkBitmap!!.width * scale).toInt(),
                                    (watermarkBitmap!!.height * scale).toInt(),
                                    false)
                                binding.ivWaterPreview.setImageBitmap(watermarkBitmap)
                                binding.ivWater.setImageBitmap(watermarkBitmap)
                                waterWidth = watermarkBitmap!!.width
                                waterHeight = watermarkBitmap!!.height
                                // setText fires the width and height watchers below, which check
                                // the values against rlVideo and apply them to the overlay view. A
                                // value larger than rlVideo only shows a warning there, but
                                // waterWidth and waterHeight are already set here.
                                binding.etWaterW.setText(waterWidth.toString())
                                binding.etWaterH.setText(waterHeight.toString())
                                // Places the overlay at the current margins, which already include
                                // the frame offset.
                                val params = binding.ivWater.layoutParams as RelativeLayout.LayoutParams
                                params.leftMargin = marginLeft
                                params.topMargin = marginTop
                                binding.ivWater.requestLayout()
                            }
                        })
                }
            }
            requestVideo -> {
                if (data?.data != null) {
                    binding.videoView.visibility = View.VISIBLE
                    val uri = data.data!!
                    videoPath = FileUriHelper.uriToFile(uri, context).path
                    // A file with an image extension is rejected before any attempt to read it as
                    // media.
                    if (videoPath.endsWith(".png", true)
                        || videoPath.endsWith(".jpg", true)
                        || videoPath.endsWith(".jpeg", true)
                    ) {
                        ToastHelper.showError("请选择视频文件")
                        videoPath = ""
                        binding.videoView.visibility = View.GONE
                        return
                    }
                    val metadataRetriever = MediaMetadataRetriever()
                    try {
                        // A path that MediaMetadataRetriever cannot open is treated as not a
                        // video, and the selection is cleared.
                        metadataRetriever.setDataSource(videoPath)
                    } catch (_: Exception) {
                        ToastHelper.showError("请选择视频文件")
                        videoPath = ""
                        binding.videoView.visibility = View.GONE
                        return
                    }
                    val frameAtTime = metadataRetriever.getFrameAtTime()
                    // If no frame can be returned, scale, the frame size and the offsets keep
                    // their earlier values, but the preview still plays.
                    if (frameAtTime != null) {
                        // Scale to fit inside rlVideo. Example: a 1080x600 area and a 1920x1080
                        // frame give min(0.5625, 0.5556) = 0.5556, so the frame becomes about
                        // 1066x600 and offsetX = (1080 - 1066) / 2 = 7, offsetY = 0.
                        scale = min(binding.rlVideo.width * 1F / frameAtTime.width,
                            binding.rlVideo.height * 1F / frameAtTime.height)


                        val matrix = Matrix()
                        matrix.postScale(scale, scale)
                        val afterBitmap = Bitmap.createScaledBitmap(frameAtTime,
                            (frameAtTime.width * scale).toInt(),
                            (frameAtTime.height * scale).toInt(),
                            false
                        )!!
                        bitmapWidth = afterBitmap.width
                        bitmapHeight = afterBitmap.height
                        // The scaled frame is centered inside the preview area
                        offsetX = (binding.rlVideo.width - bitmapWidth) / 2
                        offsetY = (binding.rlVideo.height - bitmapHeight) / 2
                        // The margins are recomputed from any X and Y already typed, so the
                        // overlay keeps its frame-relative position when a different video changes
                        // the offsets.
                        marginLeft = if (!TextUtils.isEmpty(binding.etWaterX.text)) {
                            binding.etWaterX.text.toString().toInt() + offsetX
                        } else {
                            offsetX
                        }
                        marginTop = if (!TextUtils.isEmpty(binding.etWaterY.text)) {
                            binding.etWaterY.text.toString().toInt() + offsetY
                        } else {
                            offsetY
                        }
                    }
                    // Plays the picked video in videoView through the shared PreviewHelper, which
                    // is paused, resumed and released by the lifecycle methods below.
                    previewHelper.show(requireContext(), binding.videoView, videoPath)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        previewHelper.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar back is ignored while a job is running or within 300 ms of the last press. The
        // method returns true in every case, so the event is always consumed here.
        if (item.itemId == android.R.id.home && System.currentTimeMillis() - lastClickTime > 300L) {
            if (binding.llMask.visibility != View.VISIBLE) {
                lastClickTime = System.currentTimeMillis()
                pop()
            }
        }
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("视频水印")
        binding.btnStart.setOnClickListener {
            // Both the file and the bitmap must be set, and a video path must exist; an empty path
            // means no valid video was picked.
            if (TextUtils.isEmpty(videoPath) || watermarkFile == null || watermarkBitmap == null) {
                ToastHelper.showError("请选择视频和水印")
            } else {
                hideKeyboard()
                binding.llMask.visibility = View.VISIBLE
                // The command is built and run on the executor thread, so FFmpeg work stays off
                // the main thread. The output name is a timestamp plus the source file name, which
                // keeps runs on the same video from clashing.
                AppContext.executor.execute {
                    val file = CacheFileCreator.createFile(context,
                        "${System.currentTimeMillis()}_${File(videoPath).name}")
                    FFmpegCommand.runCmd(buildCommand(videoPath, file.path),
                        WatermarkCallback(this, file))
                }
            }
        }
        // The watermark button is usable only after a video has been picked, because the watermark
        // is scaled with the video's preview scale.
        binding.btnSelectVideo.setOnClickListener {
            pickMedia(requestVideo, "video/*")
        }
        binding.btnSelectWater.setOnClickListener {
            if (TextUtils.isEmpty(videoPath)) {
                ToastHelper.showError("请选择视频")
            } else {
                pickMedia(requestImage, "image/*")
            }
        }
        binding.etWaterW.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty text is ignored. Text that cannot be parsed as an Int, such as a number too
            // large for Int, throws and is silently dropped. Only 1 up to the width of rlVideo is
            // applied.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        val value = s.toString().toInt()
                        if (value <= 0 || value > binding.rlVideo.width) {
                            ToastHelper.showWarning("输入不合法")
                        } else {
                            waterWidth = value
                            binding.ivWater.layoutParams.width = value
                            binding.ivWater.requestLayout()
                        }
                    }
                } catch (_: Exception) {
                }
            }
        })
        binding.etWaterH.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Same rules as the width field, checked against the height of rlVideo.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        val value = s.toString().toInt()
                        if (value <= 0 || value > binding.rlVideo.height) {
                            ToastHelper.showWarning("输入不合法")
                        } else {
                            waterHeight = value
                            binding.ivWater.layoutParams.height = waterHeight
                            binding.ivWater.requestLayout()
                        }
                    }
                } catch (_: Exception) {
                }
            }
        })
        binding.etWaterX.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // X is valid from 0 to the scaled frame width. It is stored with offsetX added, so it
            // counts from the frame's left edge and not from rlVideo's.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        val value = s.toString().toInt()
                        if (value < 0 || value > bitmapWidth) {
                            ToastHelper.showWarning("请输入0到${bitmapWidth}的数字")
                        } else {
                            marginLeft = value + offsetX
                            val params =
                                binding.ivWater.layoutParams as RelativeLayout.LayoutParams
                            params.leftMargin = marginLeft
                            binding.ivWater.requestLayout()
                        }
                    }
                } catch (_: Exception) {
                }
            }
        })
        binding.etWaterY.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Y is valid from 0 to the scaled frame height and is stored with offsetY added, in
            // the same way as X.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        val value = s.toString().toInt()
                        if (value < 0 || value > bitmapHeight) {
                            ToastHelper.showWarning("请输入0到${bitmapHeight}的数字")
                        } else {
                            marginTop = value + offsetY
                            val params =
                                binding.ivWater.layoutParams as RelativeLayout.LayoutParams
                            params.topMargin = marginTop
                            binding.ivWater.requestLayout()
                        }
                    }
                } catch (_: Exception) {
                }
            }
        })
    }

    /**
     * Receives FFmpeg events for one run, holding the output file that the result dialog shows.
     * Each event is sent to the UI thread, and it is dropped if the fragment has no activity by
     * then.
     */
    private class WatermarkCallback constructor(
        private val fragment: VideoWaterFragment,
        private val file: File,
    ) :
        CommonCallBack() {

        private class ResultDialogCallback constructor(
            private val fragment: VideoWaterFragment,
            private val file: File,
        ) :
            ResultCallback {
            /**
             * Only "ok" opens a share chooser with a URI for the output file. Any other result
             * copies the file path to the clipboard.
             */
            override fun onResult(result: String) {
                if (result == "ok") {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "video/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                        FileUriHelper.getUri(fragment.context!!, file))
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享")
                    val chooser = Intent.createChooser(shareIntent, "分享")
                    fragment.startActivity(chooser)
                } else {
                    val clipboard: ClipboardManager = fragment.context!!
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("copy", file.path)
                    clipboard.setPrimaryClip(clip)
                    ToastHelper.showInfo("已复制到剪切板")
                }
            }
        }

        /**
         * Hides the mask, plays the output in the same video view, then offers share or copy.
         */
        private fun showResult(fragment: VideoWaterFragment, file: File) {
            fragment.binding.llMask.visibility = View.GONE
            fragment.binding.llMask.visibility = View.GONE
            fragment.previewHelper.show(fragment.context, fragment.binding.videoView, file.path)
            fragment.showConfirmDialog(
                "提示",
                "视频地址:${file.path}",
                "分享",
                "复制地址",
                false,
                ResultDialogCallback(fragment, file)
            )
        }

        private fun showFailure(fragment: VideoWaterFragment) {
            fragment.binding.llMask.visibility = View.GONE
            ToastHelper.showError("水印添加失败")
        }

        /**
         * The mask is also hidden when progress reaches 100, before onComplete arrives.
         */
        private fun showProgress(fragment: VideoWaterFragment, progress: Int) {
            fragment.binding.tvProgress.text = "水印生成中，当前进度${progress}%, 请耐心等待"
            if (progress == 100) {
                fragment.binding.llMask.visibility = View.GONE
            }
        }

        override fun onComplete() {
            super.onComplete()
            fragment.activity?.runOnUiThread {
                showResult(fragment, file)
            }
        }

        override fun onError(
            code: Int,
            result: String?,
        ) {
            super.onError(code, result)
            result!!
            fragment.activity?.runOnUiThread {
                showFailure(fragment)
            }
        }

        override fun onProgress(
            duration: Int,
            time: Long,
        ) {
            super.onProgress(duration, time)
            fragment.activity?.runOnUiThread {
                // The first argument, duration, is the value shown as the percentage.
                showProgress(fragment, duration)
            }
        }
    }


    /**
     * Pauses preview playback while the fragment is hidden and resumes it when the fragment is
     * shown again.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        previewHelper.pause()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        previewHelper.resume()
    }

    /**
     * The overlay is set in preview-frame pixels and runs on the full-size video, so its size and
     * place are divided by the preview scale; the output is sized to 480 px wide at 30 fps.
     */
    fun buildCommand(
        inputFileName: String,
        outputFileName: String,
    ): Array<String> {
        // The watermark is written into the cache as water.png on every run, and FFmpeg reads that
        // copy.
        val cacheDir = requireContext().externalCacheDir
        val tempWatermark = File(cacheDir, "water.png")

        val matrix = Matrix()
        matrix.postScale((waterWidth / watermarkBitmap!!.width).toFloat(),
            (waterHeight / watermarkBitmap!!.height).toFloat())
        // This also replaces the stored watermark bitmap with one resized to the current width and
        // height fields, so later runs start from that size.
        watermarkBitmap = Bitmap.createScaledBitmap(watermarkBitmap!!, waterWidth, waterHeight, false)
        // Divides by scale to go back to video pixels. Example: a 100 px preview overlay at scale
        // 0.5556 becomes 180 px.
        val fullSizeWatermark = Bitmap.createScaledBitmap(watermarkBitmap!!,
            (waterWidth / scale).toInt(), (waterHeight / scale).toInt(), false)
        CacheFileCreator.save(requireContext(), fullSizeWatermark, tempWatermark.name)
        // The vertical value x comes from marginTop and the horizontal value y from marginLeft,
        // each with its offset removed and divided by scale. The overlay option takes the
        // horizontal value first, which is why y comes first below.
        val x = ((marginTop - offsetY) / scale).toInt()
        val y = ((marginLeft - offsetX) / scale).toInt()

        // Output is scaled to 480 px wide, with the height rounded up to an even number
        val width = 480
        // Example: a 1000x563 preview frame gives scaleSize 2.083 and height 270, which is already
        // even; a height of 565 gives 271, which becomes 272.
        var scaleSize = bitmapWidth * 1F / width

        var height: Int = (bitmapHeight / scaleSize).toInt()
        if (height % 2 != 0) {
            height += 1
        }
        // Two inputs: the video, then the saved watermark, which the overlay filter places at the
        // computed pixel position.
        return arrayOf(
            "ffmpeg", "-i", inputFileName, "-i",
            tempWatermark.path, "-s", "${width}x$height",
            "-filter_complex", "overlay=${y}:${x}",
            "-preset", "ultrafast",
            "-r", "30",
            "-b", "20M",
            outputFileName
        )
    }

    companion object Launcher {
        /**
         * Pushes a new instance with the given arguments onto the fragment stack of the fragment
         * passed in.
         */
        fun start(
            fragment: SupportFragment,
            args: Bundle?,
        ) {
            fragment.start(VideoWaterFragment().apply {
                arguments = args
            })
        }
    }
}
