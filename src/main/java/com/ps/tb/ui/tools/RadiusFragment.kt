/*
 * Lets the user pick a gallery image, round its corners with five seek bars, and save the result
 * as a PNG that can then be shared or have its path copied. Picking goes through the base class's
 * permission check, then the permission requester, then an ACTION_PICK result that Glide decodes
 * into sourceBitmap. Each seek bar move rebuilds processedBitmap from sourceBitmap in applyRadius,
 * reading the other bars' current progress, and shows it. Saving needs processedBitmap to be set.
 * It writes the file on the AppContext executor and posts the result dialog and the loading-dialog
 * dismissal back to the UI thread.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import callback.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.databinding.FragmentRadiusBinding
import com.ps.tb.viewmodel.CommonViewModel
import files.FileUriHelper
import app.filetools.BitmapUtils
import image.RoundCornerUtils
import me.yokeyword.fragmentation.SupportFragment
import permission.PermissionListener
import permission.PermissionRequester
import app.support.AppContext
import app.support.DpConverter
import app.support.LoadingDialogs
import app.support.ToastHelper
import java.io.File
import java.io.FileOutputStream

/**
 * 图片圆角
 */
class RadiusFragment : BaseFragment<FragmentRadiusBinding, CommonViewModel>() {
    /**
     * Sent with the pick intent and matched in onActivityResult; results with any other request
     * code are ignored.
     */
    private val requestCode = 10
    /**
     * Compressed copy of the picked image. Every applyRadius call starts from it, so rounding
     * never piles up across seek bar moves, and the listeners skip applyRadius while it is null.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Latest rounded result, shown in the image view and written by saveImageToFile. It stays null
     * until a seek bar moves after a pick, which makes the save button warn instead of saving.
     */
    var processedBitmap: Bitmap? = null

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_radius
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave both bitmaps as they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == this.requestCode && data != null && data.data != null) {
            // Glide decodes the picked content Uri asynchronously, so the bitmaps are only
            // replaced once onResourceReady runs; a seek bar moved in between still works on the
            // previous image.
            Glide.with(binding.imageView).asBitmap().load(data.data).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // The compressed copy, not Glide's bitmap, becomes the base that every radius
                    // change starts from.
                    sourceBitmap = BitmapUtils.compressBitmap(resource, 1000)
                    // Cleared so that a rounding made for the previous image cannot be saved; the
                    // user must move a bar again first.
                    processedBitmap = null
                    binding.imageView.setImageBitmap(sourceBitmap)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("图片圆角")
        binding.pickImageButton.setOnClickListener { view: View -> this.onPickImageClick(view) }
        binding.saveButton.setOnClickListener { view: View -> this.onSaveClick(view) }
        // Each listener passes its corner id (0 all, 1 top left, 2 top right, 3 bottom left, 4
        // bottom right) and its progress to applyRadius, then shows the rebuilt bitmap. Progress
        // is taken as dp and converted to pixels inside applyRadius.
        binding.seekBarAll.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                if (sourceBitmap != null) {
                    // Id 0 falls to the else branch of applyRadius, which reads seekBarAll's
                    // progress itself and ignores the four corner bars.
                    applyRadius(0, i)
                    binding.imageView.setImageBitmap(processedBitmap)
                    binding.textAll.text = i.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekBarTopLeft.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                if (sourceBitmap != null) {
                    applyRadius(1, i)
                    binding.imageView.setImageBitmap(processedBitmap)
                    binding.textTopLeft.text = i.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekBarTopRight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                if (sourceBitmap != null) {
                    applyRadius(2, i)
                    binding.imageView.setImageBitmap(processedBitmap)
                }
                binding.textTopRight.text = i.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekBarBottomLeft.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                if (sourceBitmap != null) {
                    applyRadius(3, i)
                    binding.imageView.setImageBitmap(processedBitmap)
                    binding.textBottomLeft.text = i.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekBarBottomRight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                if (sourceBitmap != null) {
                    applyRadius(4, i)
                    binding.imageView.setImageBitmap(processedBitmap)
                    binding.textBottomRight.text = i.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * 选择图片点击
     */
    private fun onPickImageClick(view: View) {
        requestPermissionAndPick(requestCode)
    }

    /**
     * 保存点击
     */
    private fun onSaveClick(view: View) {
        // processedBitmap is only set by a seek bar change, so picking an image alone is not
        // enough to save.
        if (processedBitmap == null) {
            ToastHelper.showWarning("请先修改图片")
            return
        }
        // The loading dialog is shown here on the UI thread and handed to the worker so it can be
        // dismissed after the write.
        val dialog = LoadingDialogs.show(fragmentManager)
        AppContext.getExecutor().execute { this.saveImageToFile(dialog) }
    }

    /**
     * 保存图片到文件
     */
    private fun saveImageToFile(dialog: LoadingDialog) {
        try {
            // Fixed name in the app-specific pictures directory, so each save overwrites the
            // previous one.
            val file =
                File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_round.png")
            if (!file.exists()) {
                file.createNewFile()
            }
            // FileOutputStream truncates an existing file, so bytes from a larger earlier image do
            // not remain.
            val outputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 has no effect for this format.
            processedBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            // This runs on the executor thread, so the dialog is posted to the UI thread; nothing
            // is shown if the fragment is no longer attached to an activity.
            activity?.runOnUiThread { this.showSavedDialog(file) }
        } catch (e: Exception) {
            // a failed save only closes the loading dialog
            return
        } finally {
            // finally runs after both success and the catch's return, so the loading dialog is
            // dismissed either way when an activity is present.
            activity?.runOnUiThread { dismissLoading(dialog) }
        }
    }

    /**
     * 显示保存之后的弹窗
     */
    private fun showSavedDialog(file: File) {
        // showConfirmDialog comes from the base class; its callback picks the action by the reason
        // string.
        showConfirmDialog(
            "提示",
            "图片已保存到:" + file.absolutePath,
            "分享",
            "复制地址",
            false,
            object : ResultCallback {
                override fun onResult(reason: String) {
                    // Any reason other than "ok" copies the absolute path as plain text under the
                    // label "copy".
                    if (reason != "ok") {
                        val clipboard =
                            context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("copy", file.absolutePath)
                        clipboard.setPrimaryClip(clip)
                        ToastHelper.showSuccess("已复制到剪切板")
                        return
                    }
                    // A reason of "ok" sends the file through a chooser; the stream Uri comes from
                    // FileUriHelper rather than from a raw file path.
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileUriHelper.getUri(context!!, file))
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享")
                    startActivity(Intent.createChooser(shareIntent, "分享"))
                }
            })
    }

    /**
     * 关闭弹窗
     */
    private fun dismissLoading(dialog: LoadingDialog) {
        dialog.dismiss()
    }

    /**
     * 转换圆角
     */
    fun applyRadius(id: Int, value: Int) {
        // Each corner case first rounds sourceBitmap at the given value, then applies the other
        // three corners in turn from their bars' current progress, so all four corners follow the
        // bars. The flags are 1 top left, 2 top right, 4 bottom left and 8 bottom right; the else
        // branch passes 15, the sum of all four. Example: moving the bottom left bar (id 3) to 20
        // rounds sourceBitmap with dpToPx(20) and flag 4, then passes that result through flags 2,
        // 8 and 1 with the top right, bottom right and top left progress.
        when (id) {
            // Corner branches never read seekBarAll, so a radius set with the all bar is lost once
            // any corner bar moves.
            1 -> {
                processedBitmap = RoundCornerUtils.roundCorners(
                    sourceBitmap, DpConverter.dpToPx(value.toFloat()).toInt(), 1
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarBottomLeft.progress.toFloat()).toInt(), 4
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarBottomRight.progress.toFloat()).toInt(), 8
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarTopRight.progress.toFloat()).toInt(), 2
                )
            }

            2 -> {
                processedBitmap = RoundCornerUtils.roundCorners(
                    sourceBitmap, DpConverter.dpToPx(value.toFloat()).toInt(), 2
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarBottomLeft.progress.toFloat()).toInt(), 4
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarBottomRight.progress.toFloat()).toInt(), 8
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarTopLeft.progress.toFloat()).toInt(), 1
                )
            }

            3 -> {
                processedBitmap = RoundCornerUtils.roundCorners(
                    sourceBitmap, DpConverter.dpToPx(value.toFloat()).toInt(), 4
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarTopRight.progress.toFloat()).toInt(), 2
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarBottomRight.progress.toFloat()).toInt(), 8
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarTopLeft.progress.toFloat()).toInt(), 1
                )
            }

            4 -> {
                processedBitmap = RoundCornerUtils.roundCorners(
                    sourceBitmap, DpConverter.dpToPx(value.toFloat()).toInt(), 8
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarTopRight.progress.toFloat()).toInt(), 2
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarBottomLeft.progress.toFloat()).toInt(), 4
                )
                processedBitmap = RoundCornerUtils.roundCorners(
                    processedBitmap, DpConverter.dpToPx(binding.seekBarTopLeft.progress.toFloat()).toInt(), 1
                )
            }

            else -> processedBitmap = RoundCornerUtils.roundCorners(
                sourceBitmap, DpConverter.dpToPx(binding.seekBarAll.progress.toFloat()).toInt(), 15
            )
        }
    }

    /**
     * 权限获取
     */
    private fun requestPermissionAndPick(pickCode: Int) {
        // checkPermissions is the base class check. Only an "ok" result goes on to request
        // imagePermissions from the user; any other result does nothing.
        checkPermissions(
            imagePermissions,
            object : ResultCallback {
                override fun onResult(reason: String) {
                    if (reason == "ok") {
                        PermissionRequester.with(AppContext.activity!!).permissions(
                            imagePermissions
                        ).request(object : PermissionListener {
                            override fun onDenied(
                                deniedForeverList: List<String>, isAll: Boolean
                            ) {
                                super.onDenied(deniedForeverList, isAll)
                                // With isAll, the settings screen is opened for the permissions in
                                // deniedForeverList; otherwise a warning is shown.
                                if (isAll) {
                                    PermissionRequester.openSettings(
                                        context!!, deniedForeverList
                                    )
                                } else {
                                    ToastHelper.showWarning("获取权限失败")
                                }
                            }

                            override fun onGranted(
                                permission: List<String>, isAll: Boolean
                            ) {
                                // The picker is launched only when every permission is granted; a
                                // partial grant shows a warning.
                                if (isAll) {
                                    val intent = Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    )
                                    intent.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
                                    )
                                    // startActivityForResult needs the fragment to be attached, so
                                    // a detached fragment skips the launch.
                                    if (activity == null) {
                                        return
                                    }
                                    // pickCode comes back as requestCode in onActivityResult,
                                    // where it must equal the requestCode field.
                                    startActivityForResult(intent, pickCode)
                                } else {
                                    ToastHelper.showWarning("获取权限失败")
                                }
                            }
                        })
                    }
                }
            })
    }

    companion object {
        /**
         * Creates a new instance carrying the given arguments and pushes it from the calling
         * SupportFragment.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val secondFragment = RadiusFragment()
            secondFragment.arguments = bundle
            fragment.start(secondFragment)
        }
    }
}
