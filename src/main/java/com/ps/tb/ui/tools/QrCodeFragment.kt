/*
 * Builds a QR code image from typed text with chosen foreground and background colours and an
 * optional logo picked from the gallery, and saves it. The colour swatches open ColorPickerDialog
 * instances whose callbacks write back into foregroundColor or backgroundColor and retint the
 * swatch. The add-style button runs the permission check and gallery pick, and onActivityResult
 * loads the image through Glide, compresses it into logoBitmap and previews it. The make button
 * passes the text, colours, logoBitmap and sbLogo progress to QrCodeBuilder and stores the result
 * in qrBitmap, which the save button requires.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import callback.ResultCallback
import colorpicker.ColorPickerDialog
import colorpicker.ColorPickerListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentQrcodeBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.BitmapUtils
import app.filetools.QrCodeBuilder
import me.yokeyword.fragmentation.SupportFragment
import permission.PermissionListener
import permission.PermissionRequester
import app.support.AppContext
import app.support.ToastHelper

class QrCodeFragment : BaseFragment<FragmentQrcodeBinding, CommonViewModel>() {

    companion object {

        /**
         * Creates a fresh instance carrying the given arguments, which may be null, and pushes it
         * through start on the calling SupportFragment.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val kotlinFragment = QrCodeFragment()
            kotlinFragment.arguments = bundle
            fragment.start(kotlinFragment)
        }
    }

    private val requestCode: Int = 10
    /**
     * Stays null until the make button produces a code; the save button refuses to run while it is
     * null.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Stays null until a gallery pick finishes loading, and in that case QrCodeBuilder receives
     * null for the logo.
     */
    private var logoBitmap: Bitmap? = null
    /**
     * Starts as black on white; only the colour picker callbacks change either value.
     */
    private var foregroundColor: Int = Color.BLACK
    private var backgroundColor: Int = Color.WHITE

    override fun loadData() {

    }

    /**
     * A null data Uri is skipped by the null check below, with no toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode != this.requestCode || data == null) {
            return
        }
        val imageUri = data.data
        if (null != imageUri) {
            // Glide decodes asynchronously, so a make tap before onResourceReady fires still uses
            // the previous logo or none.
            Glide.with(this).asBitmap().load(imageUri).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The compressed copy, not the decoded resource, is what gets kept and
                    // previewed.
                    logoBitmap = BitmapUtils.compressBitmap(resource, 1000)
                    // The logo preview goes into imgQrcode, while generated codes appear in
                    // imgPrint.
                    binding.imgQrcode.setImageBitmap(logoBitmap)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("二维码制作")
        val drawable = resources.getDrawable(R.drawable.color_swatch)

        // Only the foreground swatch is tinted when the view is created; tvImgPrint gets its tint
        // the first time a background colour is selected.
        binding.tvImgQrcode.background =
            AppContext.tintDrawable(drawable, foregroundColor)

        // tvImgPrint picks the background colour and tvImgQrcode the foreground, each seeded with
        // its current value.
        binding.tvImgPrint.setOnClickListener {
            val colorPickerDialog = ColorPickerDialog(
                activity,
                backgroundColor,
                true,
                BackgroundColorCallback(this)
            )
            colorPickerDialog.show()
            colorPickerDialog.setButtonColor(resources.getColor(R.color.color_picker_button))
        }

        binding.tvImgQrcode.setOnClickListener {
            val colorPickerDialog = ColorPickerDialog(
                activity,
                foregroundColor,
                true,
                ForegroundColorCallback(this)
            )
            colorPickerDialog.show()
            colorPickerDialog.setButtonColor(resources.getColor(R.color.color_picker_button))
        }

        binding.btFloatScanCode.setOnClickListener {
            if (TextUtils.isEmpty(binding.etContent.text)) {
                ToastHelper.warning("请输入内容")
                return@setOnClickListener
            }
            // The code is sized to imgPrint's current pixel width, so it matches the view that
            // shows it. The sbLogo progress is passed as a string, and 0.2f goes alongside
            // logoBitmap.
            qrBitmap = QrCodeBuilder.generateQrCode(
                binding.etContent.text.toString(),
                binding.imgPrint.width,
                null,
                null,
                binding.sbLogo.progress.toString(),
                foregroundColor,
                backgroundColor,
                null,
                logoBitmap,
                0.2f
            )
            binding.imgPrint.setImageBitmap(qrBitmap)
        }
        binding.btFloatRead.setOnClickListener {
            if (null == qrBitmap) {
                ToastHelper.warning("请先制作二维码")
                return@setOnClickListener
            }
            // The file name is the current epoch milliseconds followed by "_qrcode", so repeated
            // saves get distinct names unless two happen in the same millisecond.
            BitmapUtils.saveBitmapWithPermission(
                requireContext(),
                qrBitmap!!,
                System.currentTimeMillis().toString() + "_qrcode"
            )
        }

        binding.btFloatAddStyle.setOnClickListener {
            requestImagePermission(requestCode)
        }
    }

    /**
     * Runs the base fragment's checkPermissions and asks PermissionRequester for imagePermissions
     * only on "ok"; ImagePickPermissionCallback then opens the gallery with code.
     */
    private fun requestImagePermission(code: Int) {
        checkPermissions(imagePermissions, object : ResultCallback {
            override fun onResult(result: String) {
                if ("ok" == result) {
                    PermissionRequester.with(AppContext.activity!!)
                        .permissions(imagePermissions)
                        .request(ImagePickPermissionCallback(this@QrCodeFragment, code))
                }
            }
        })
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_qrcode
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    private class ImagePickPermissionCallback(private val fragment: QrCodeFragment, private val code: Int) :
        PermissionListener {
        /**
         * With allGranted true on denial, the settings screen opens for the listed permissions;
         * otherwise only a warning toast appears.
         */
        override fun onDenied(selectedPermissions: List<String>, allGranted: Boolean) {
            super.onDenied(selectedPermissions, allGranted)
            if (allGranted) {
                PermissionRequester.openSettings(
                    fragment.context!!,
                    selectedPermissions
                )
            } else {
                ToastHelper.warning("获取权限失败")
            }
        }

        override fun onGranted(selectedPermissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                // 打开系统图库 START
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                if (fragment.activity == null) {
                    return
                }
                fragment.startActivityForResult(intent, code)
                // 打开系统图库 END
            } else {
                ToastHelper.warning("获取权限失败")
            }
        }
    }

    private class BackgroundColorCallback(private val fragment: QrCodeFragment) :
        ColorPickerListener {
        override fun onShow(dialog: ColorPickerDialog) {

        }

        override fun onColorChanged(dialog: ColorPickerDialog, color: Int) {

        }

        /**
         * Stores the chosen colour and retints a freshly loaded swatch drawable. onShow and
         * onColorChanged do nothing, so dragging in the picker has no effect until a colour is
         * selected.
         */
        override fun onColorSelected(dialog: ColorPickerDialog, color: Int) {
            fragment.backgroundColor = color
            val drawable = fragment.resources.getDrawable(R.drawable.color_swatch)
            fragment.binding.tvImgPrint.background =
                AppContext.tintDrawable(drawable, fragment.backgroundColor)
        }
    }

    private class ForegroundColorCallback(private val fragment: QrCodeFragment) :
        ColorPickerListener {
        override fun onShow(dialog: ColorPickerDialog) {

        }

        override fun onColorChanged(dialog: ColorPickerDialog, color: Int) {

        }

        /**
         * Mirrors the background callback but writes foregroundColor, which the next make tap
         * passes to QrCodeBuilder.
         */
        override fun onColorSelected(dialog: ColorPickerDialog, color: Int) {
            fragment.foregroundColor = color
            val drawable = fragment.resources.getDrawable(R.drawable.color_swatch)
            fragment.binding.tvImgQrcode.background =
                AppContext.tintDrawable(drawable, fragment.foregroundColor)
        }
    }


}
