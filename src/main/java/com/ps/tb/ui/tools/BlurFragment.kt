/*
 * Lets the user pick an image, blur it with a radius taken from the seek bar, tap to compare it
 * with the original, and save the blurred result. The left button asks for permissions and
 * launches the system picker. onActivityResult loads the chosen image with Glide, scales down
 * large images, and resets any earlier blur. originalBitmap, blurredBitmap and showingOriginal are
 * shared by the click handlers: blurring needs an original, while toggling and saving need a
 * blurred bitmap.
 */
package com.ps.tb.ui.tools

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentBlurBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.BitmapUtils
import app.filetools.ImageBlur
import callback.ResultCallback
import me.yokeyword.fragmentation.SupportFragment
import app.support.AppContext
import app.support.ToastHelper
import files.FileUriHelper
import permission.PermissionListener
import permission.PermissionRequester
import java.io.File

class BlurFragment : BaseFragment<FragmentBlurBinding, CommonViewModel>() {

    /**
     * The picked image, possibly scaled down, that every blur is computed from.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * The result of the latest blur. It is null until the blur button is used and is cleared each
     * time a new image is picked.
     */
    private var blurredBitmap: Bitmap? = null
    /**
     * True while the image view shows the original even though a blurred bitmap exists.
     */
    private var showingOriginal = false
    private var selectedFile: File? = null
    /**
     * Passed to the picker launch and matched again in onActivityResult.
     */
    private val pickImageRequestCode = 10
    private fun onToggleClick(
        fragment: BlurFragment,
        view: View
    ) {
        // Does nothing until a blur exists. After that, each tap flips between the blurred and
        // original bitmaps.
        fragment.blurredBitmap ?: return

        val wasShowingOriginal = fragment.showingOriginal
        fragment.showingOriginal = !wasShowingOriginal

        if (wasShowingOriginal) {
            fragment.binding.imageView.setImageBitmap(fragment.blurredBitmap)
        } else {
            fragment.binding.imageView.setImageBitmap(fragment.originalBitmap)
        }
    }

    private fun onBlurClick(
        fragment: BlurFragment,
        view: View
    ) {
        // Blurring needs a picked image; without one, only a toast is shown.
        val originalBitmap = fragment.originalBitmap ?: run {
            ToastHelper.show("请先选择图片")
            return
        }

        // The seek bar's current progress is passed directly as the blur radius.
        val radius = fragment.binding.seekBar.progress
        val blurBitmap = ImageBlur.blur(fragment.requireContext(), originalBitmap, radius)

        // A new blur replaces the previous one, and the view switches to the blurred state.
        fragment.blurredBitmap = blurBitmap
        fragment.showingOriginal = false
        fragment.binding.imageView.setImageBitmap(blurBitmap)
    }

    private fun onSaveClick(fragment: BlurFragment, view: View) {
        // Saving needs a blurred bitmap; the original alone is never saved.
        val blurredBitmap = fragment.blurredBitmap ?: run {
            ToastHelper.show("请先制作图片")
            return
        }

        // The file name is the current time in milliseconds followed by a fixed suffix.
        val fileName = System.currentTimeMillis().toString() + "_compress_sketch"
        BitmapUtils.saveBitmapWithPermission(fragment.requireContext(), blurredBitmap, fileName)
    }
    companion object{
        fun start(
            fragment: SupportFragment,
            bundle: Bundle?
        ) {
            fragment.start(BlurFragment().also { it.arguments = bundle })
        }
    }
    /**
     * Used by the Glide callback to store either the scaled-down bitmap or the loaded one.
     */
    fun setOriginalBitmap(bitmap: Bitmap?) {
        originalBitmap = bitmap
    }

    fun getOriginalBitmap(): Bitmap? {
        return originalBitmap
    }

    override fun loadData() {
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blur
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("图片高斯模糊")
        binding.apply {
            // The listener only echoes the progress into titleText. The radius is read again when
            // the blur button is clicked.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    binding.titleText.setText(progress.toString())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            imageView.setOnClickListener {
                onToggleClick(this@BlurFragment, it)
            }

            rightButton.setOnClickListener {
                onBlurClick(this@BlurFragment, it)
            }

            leftButton.setOnClickListener {
                requestPickImage(pickImageRequestCode)
            }

            centerButton.setOnClickListener {
                onSaveClick(this@BlurFragment, it)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick leaves the current images untouched.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            pickImageRequestCode -> {
                // A result without a URI is ignored.
                if (data == null || data.getData() == null) {
                    return
                }
                selectedFile = FileUriHelper.uriToFile(data.getData()!!, requireContext())

                // Glide decodes asynchronously and delivers the bitmap on the main thread, so the
                // views can be updated directly in the callback.
                Glide.with(this).asBitmap().load(data.data)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The check is strict, so a 3000x1500 image is scaled down while a
                            // 2000x2000 image is kept as it is.
                            val maxResolution = 2000
                            // Clearing the old blur stops toggle and save from using a blur made
                            // from the previous image.
                            blurredBitmap = null
                            showingOriginal = false
                            if (resource.width > maxResolution || resource.height > maxResolution) {
                                val compressedBitmap = BitmapUtils.compressBitmap(resource, 1000)
                                setOriginalBitmap(compressedBitmap)
                            } else {
                                setOriginalBitmap(resource)
                            }

                            binding.imageView.setImageBitmap(getOriginalBitmap())
                        }
                    })
            }
        }
    }

    /**
     * Permission checks happen in two stages, checkPermissions and then PermissionRequester. Only
     * an "ok" result from the first stage starts the second, and requestCode is carried through to
     * the picker launch.
     */
    fun requestPickImage(requestCode: Int) {
        checkPermissions(imagePermissions, object : ResultCallback {
            override fun onResult(s: String) {
                if (s == "ok") {
                    PermissionRequester.with(AppContext.getActivity()!!)
                        .permissions(imagePermissions)
                        .request(ImagePickPermissionListener(this@BlurFragment, requestCode))
                }
            }
        })
    }

    private class ImagePickPermissionListener(
        private val fragment: BlurFragment,
        private val requestCode: Int
    ) : PermissionListener {
        override fun onDenied(permissions: MutableList<String?>?, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            // A permanent denial opens the settings for the denied permissions; otherwise a toast
            // is shown.
            if (doNotAskAgain) {
                PermissionRequester.openSettings(
                    fragment.context!!,
                    permissions,
                )
            } else {
                ToastHelper.show("获取权限失败")
            }
        }

        override fun onGranted(permissions: MutableList<String?>?, allGranted: Boolean) {
            if (allGranted) {
                // The picker is limited to images in external media storage.
                val photoPickerIntent = Intent(
                    "android.intent.action.PICK",
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                photoPickerIntent.setDataAndType(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*"
                )

                // A fragment detached while the permission dialog was showing cannot start the
                // picker, so the result is dropped.
                if (fragment.activity == null) {
                    return
                }
                fragment.startActivityForResult(photoPickerIntent, requestCode)
            } else {
                ToastHelper.show("获取权限失败")
            }
        }
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }
}
