package com.ps.tb.ui.tools

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.filetools.BitmapUtils
import app.filetools.ImageBlur
import app.support.AppContext
import app.support.ToastHelper
import callback.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentSketchBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import permission.PermissionRequester

/**
 * Picks an image and turns it into a pencil sketch; tapping the image switches between the
 * original and the sketch, which can be saved.
 */
class SketchFragment : BaseFragment<FragmentSketchBinding, CommonViewModel>() {

    private var originalBitmap: Bitmap? = null
    private var sketchBitmap: Bitmap? = null
    private var showingOriginal = false
    private val pickImageRequestCode = 10

    companion object {
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            fragment.start(SketchFragment().also { it.arguments = bundle })
        }

        /**
         * Pencil sketch: the grey image is divided by its blurred negative (colour dodge), so
         * flat areas turn white and edges stay dark.
         */
        private fun toSketch(source: Bitmap): Bitmap {
            val w = source.width
            val h = source.height
            val grey = IntArray(w * h)
            source.getPixels(grey, 0, w, 0, 0, w, h)
            for (i in grey.indices) {
                val p = grey[i]
                // Luma weights in thousandths. White gives (255*299 + 255*587 + 255*114) / 1000 =
                // 255.
                grey[i] = ((p shr 16 and 0xFF) * 299 + (p shr 8 and 0xFF) * 587 + (p and 0xFF) * 114) / 1000
            }
            // Multiplying by 0x010101 copies one value into R, G and B with alpha 0xFF. Grey 200
            // gives the negative 55, that is 0xFF373737.
            val negative = Bitmap.createBitmap(IntArray(w * h) { 0xFF shl 24 or (255 - grey[it]) * 0x010101 },
                w, h, Bitmap.Config.ARGB_8888)
            val blurred = IntArray(w * h)
            // The blurred image is grey, so its blue channel alone holds the value.
            ImageBlur.blur(null, negative, 10).getPixels(blurred, 0, w, 0, 0, w, h)
            val pixels = IntArray(w * h) {
                val dodge = 255 - (blurred[it] and 0xFF)
                // A dodge of 0 would divide by zero, so it becomes white. Grey 100 with dodge 100
                // gives 255 (a flat area). Grey 100 with dodge 200 gives 127.
                val v = if (dodge == 0) 255 else minOf(255, grey[it] * 255 / dodge)
                0xFF shl 24 or v * 0x010101
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        }
    }

    override fun getLayoutId() = R.layout.fragment_sketch

    override fun getBindingVariableId() = 1

    override fun createViewModel() = CommonViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("图片转素描")
        binding.firstButton.setOnClickListener { requestPickImage() }
        binding.secondButton.setOnClickListener {
            val original = originalBitmap ?: run {
                ToastHelper.show("请先选择图片")
                return@setOnClickListener
            }
            sketchBitmap = toSketch(original)
            // A new sketch is shown first; tapping the image then switches to the original.
            showingOriginal = false
            binding.imageView.setImageBitmap(sketchBitmap)
        }
        binding.thirdButton.setOnClickListener {
            val sketch = sketchBitmap ?: run {
                ToastHelper.show("请先制作图片")
                return@setOnClickListener
            }
            BitmapUtils.saveBitmapWithPermission(requireContext(), sketch,
                System.currentTimeMillis().toString() + "_sketch")
        }
        binding.imageView.setOnClickListener {
            // Switching works only once a sketch exists.
            sketchBitmap ?: return@setOnClickListener
            showingOriginal = !showingOriginal
            binding.imageView.setImageBitmap(if (showingOriginal) originalBitmap else sketchBitmap)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || requestCode != pickImageRequestCode || data?.data == null) {
            return
        }
        Glide.with(this).asBitmap().load(data.data).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap = BitmapUtils.compressBitmap(resource, 1000)
                // A new picture drops the old sketch, so neither saving nor switching uses one
                // from the previous image.
                sketchBitmap = null
                binding.imageView.setImageBitmap(originalBitmap)
            }
        })
    }

    private fun requestPickImage() {
        checkPermissions(imagePermissions, ResultCallback { result ->
            if (result != "ok") return@ResultCallback
            PermissionRequester.with(AppContext.activity!!).permissions(imagePermissions)
                .request(PickPermissionCallback(this, pickImageRequestCode))
        })
    }
}
