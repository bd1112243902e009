/*
 * Lets the user pick a gallery image, re-encode it as a smaller JPEG and save the result. Picking
 * goes through a permission check and the system picker, and onActivityResult stores the picked
 * file and loads a preview bitmap with Glide. Releasing either seek bar writes a new JPEG into the
 * cache directory, then decodes that file for the preview and the size label. The JPEG quality
 * comes from the width bar, and both sides are scaled by the height bar. Tapping the preview
 * switches between source and result, and the right button saves the last written file.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import callback.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentCompressScaleBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.BitmapUtils
import me.yokeyword.fragmentation.SupportFragment
import permission.PermissionListener
import permission.PermissionRequester
import app.support.AppContext
import app.support.ToastHelper
import utils.format
import files.FileUriHelper
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩与缩放Fragment
 */
class CompressScaleFragment : BaseFragment<FragmentCompressScaleBinding, CommonViewModel>() {

    /**
     * The picked image as displayed. When either side is over 2000 px it is a
     * BitmapUtils.compressBitmap copy, and its width and height are the base that scaledSide
     * scales.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Decoded from compressedFile after each bar release. It is null until the first compression
     * and is reset on every new pick, which keeps the preview toggle and the save button inactive.
     */
    var compressedBitmap: Bitmap? = null
    /**
     * Set from the picked content URI as soon as the result arrives, before the Glide load
     * finishes. compressToFile decodes this file, not sourceBitmap.
     */
    var sourceFile: File? = null
    var compressedFile: File? = null
    /**
     * True while the preview shows sourceBitmap instead of compressedBitmap. Every new compression
     * and every new pick set it back to false.
     */
    private var showingOriginal = false

    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private val pickRequestCode = 10

    override fun getLayoutId(): Int = R.layout.fragment_compress_scale

    override fun getBindingVariableId(): Int = 1

    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("图片压缩/缩放")
        binding.previewImage.setOnClickListener {
            // There is nothing to compare until a compressed bitmap exists, so taps are ignored
            // before the first bar release.
            if (compressedBitmap == null) return@setOnClickListener
            showingOriginal = !showingOriginal
            if (showingOriginal) {
                binding.previewImage.setImageBitmap(sourceBitmap)
            } else {
                binding.previewImage.setImageBitmap(compressedBitmap)
            }
        }
        binding.widthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label shows the remaining percentage, so progress 30 reads 70%. This bar's
                // progress is the value turned into JPEG quality when a compression runs.
                binding.widthLabel.text = (100 - seekBar.progress).toString() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (sourceBitmap != null) {
                    // Quality is 100 minus this bar's progress, so progress 30 gives quality 70.
                    // Width and height both scale by the height bar. A 1000x750 sourceBitmap with
                    // height progress 40 gives 600x450.
                    // The output file is decoded back into a bitmap, so the preview and the size
                    // label reflect the written file rather than the in-memory source.
                    compressedFile = compressToFile(
                        sourceFile!!,
                        quality = 100 - seekBar.progress,
                        width = scaledSide(sourceBitmap!!.width),
                        height = scaledSide(sourceBitmap!!.height)
                    )
                    compressedBitmap = BitmapFactory.decodeFile(compressedFile!!.path);
                    showingOriginal = false
                    binding.previewImage.setImageBitmap(compressedBitmap)
                }
                // Shows the decoded bitmap's dimensions next to the written file's size from
                // formatFileSize.
                if (compressedBitmap != null) {
                    binding.qualityLabel.text =
                        "(宽:${compressedBitmap!!.width} 高${compressedBitmap!!.height}) 大小:${
                            formatFileSize(compressedFile!!)
                        }"
                }

            }

        })
        binding.heightSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Same remaining-percentage display as the width label. This progress drives
                // scaledSide for both width and height.
                binding.heightLabel.text = (100 - progress).toString() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (sourceBitmap != null) {
                    // Repeats the width bar's compression with the same inputs, so releasing
                    // either bar gives the same result for the current positions of both bars.
                    compressedFile = compressToFile(
                        sourceFile!!,
                        quality = 100 - binding.widthSeekBar.progress,
                        width = scaledSide(sourceBitmap!!.width),
                        height = scaledSide(sourceBitmap!!.height)
                    )
                    compressedBitmap = BitmapFactory.decodeFile(compressedFile!!.path);
                    showingOriginal = false
                    binding.previewImage.setImageBitmap(compressedBitmap)
                }
                if (compressedBitmap != null) {
                    binding.qualityLabel.text =
                        "(宽:${compressedBitmap!!.width} 高${compressedBitmap!!.height}) 大小:${
                            formatFileSize(compressedFile!!)
                        }"
                }
            }

        })
        // Starts the permission check and then the image picker.
        binding.leftButton.setOnClickListener {
            requestPickImage(pickRequestCode)
        }
        binding.rightButton.setOnClickListener {
            // compressedBitmap is only ever set right after compressedFile, so a non-null bitmap
            // also means a written file exists.
            if (compressedBitmap == null) {
                ToastHelper.showError("请先制作图片")
                return@setOnClickListener
            }
            // The saved name is the current time in milliseconds plus _compress_scale, so repeated
            // saves get different names.
            BitmapUtils.saveImageFileWithPermission(requireContext(), compressedFile!!.path,
                "${System.currentTimeMillis()}_compress_scale")
        }
    }

    /** A side of the source scaled by the size bar (a 40 gives 60%), at least 1 px. */
    private fun scaledSide(side: Int) = (side * (100 - binding.heightSeekBar.progress) / 100F).toInt().coerceAtLeast(1)

    /**
     * Decodes the source file, scales it to width x height and writes it as a JPEG of the given
     * quality (0-100) to a new file in the cache directory.
     */
    private fun compressToFile(source: File, quality: Int, width: Int, height: Int): File {
        // The source is decoded at the file's full resolution and then resized. The target size
        // was computed from sourceBitmap, so when the preview copy was reduced, the output is
        // reduced with it.
        val scaled = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(source.path), width, height, true)
        // Each call creates a new timestamped file instead of overwriting the previous one.
        val outFile = File(requireContext().cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        // use closes the stream even if compress throws.
        FileOutputStream(outFile).use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return outFile
    }

    /**
     * Converts bytes to KB, and switches to M from 1024 KB upward. For example, 1,572,864 bytes is
     * 1536 KB, so it prints format(1.5) followed by M, while 512,000 bytes prints format(500.0)
     * followed by KB.
     */
    fun formatFileSize(file: File): String {
        val fileSize = file.length() / 1024.0f
        return if (fileSize >= 1024) {
            "${format(fileSize / 1024.0f)}M"
        } else {
            "${format(fileSize)}KB"
        }
    }

    private fun requestPickImage(requestCode: Int) {
        // Works in two stages: checkPermissions answers through the callback, and only an "ok"
        // answer goes on to the runtime permission request. Any other answer does nothing.
        checkPermissions(getImagePermissions(), object : ResultCallback {
            override fun onResult(data: String) {
                if (data == "ok") {
                    PermissionRequester.with(AppContext.activity!!)
                        .permissions(getImagePermissions())
                        .request(object : PermissionListener {
                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean,
                            ) {
                                super.onDenied(permissions, doNotAskAgain)
                                // When the user chose not to be asked again, the app settings page
                                // for these permissions is opened instead of showing a toast.
                                if (doNotAskAgain) {
                                    PermissionRequester.openSettings(context!!, permissions)
                                } else {
                                    ToastHelper.showError("获取权限失败")
                                }
                            }

                            override fun onGranted(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean,
                            ) {
                                // The picker opens only when onGranted reports doNotAskAgain as
                                // true. Otherwise the same error toast as a denial is shown.
                                if (doNotAskAgain) {
                                    val intent = Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    ).apply {
                                        setDataAndType(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            "image/*"
                                        )
                                    }
                                    // Returns without starting the picker if the fragment is no
                                    // longer attached to an activity.
                                    if (activity == null) return
                                    startActivityForResult(intent, requestCode)
                                } else {
                                    ToastHelper.showError("获取权限失败")
                                }
                            }
                        })
                }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current source and result untouched.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == pickRequestCode && data != null && data.data != null) {
            sourceFile = FileUriHelper.uriToFile(data.data!!, requireContext())
            // Clears the previous result so the toggle and save only act on a result made from the
            // newly picked image.
            compressedBitmap = null
            compressedFile = null
            showingOriginal = false
            Glide.with(this)
                .asBitmap()
                .load(data.data)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?,
                    ) {
                        // An image with either side over 2000 px is passed to
                        // BitmapUtils.compressBitmap with 1000. A 3000x2000 image goes through it,
                        // while a 2000x2000 one is kept as is.
                        sourceBitmap =
                            if (resource.width > 2000 || resource.height > 2000)
                                BitmapUtils.compressBitmap(resource, 1000)
                            else resource
                        // The byte size shown is the picked file's, while width and height are
                        // sourceBitmap's, which can belong to the reduced copy.
                        binding.qualityLabel.text =
                            "(宽:${sourceBitmap!!.width} 高${sourceBitmap!!.height}) 大小:${
                                formatFileSize(sourceFile!!)
                            }"
                        binding.previewImage.setImageBitmap(sourceBitmap)
                    }
                })
        }
    }


    companion object Launcher {
        /**
         * Creates the fragment with the given arguments and pushes it onto the caller's fragment
         * stack.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val compressScaleFragment = CompressScaleFragment()
            compressScaleFragment.arguments = bundle
            fragment.start(compressScaleFragment)
        }

    }

}
