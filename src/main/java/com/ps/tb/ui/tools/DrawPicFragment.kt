/*
 * Turns a picked gallery image into an outline and animates drawing it in a custom view. A pick
 * click checks permissions, then PickPermissionCallback opens the gallery. onActivityResult loads
 * the chosen image through Glide, shrinks large ones and converts the result to outlineBitmap. The
 * draw click turns that outline into a boolean pixel mask and feeds it to outlineView, together
 * with the color, speed and offset taken from the inputs. The click handlers live in the companion
 * and act only through the fragment passed to them.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.filetools.BitmapUtils
import app.filetools.OutlineConverter
import app.support.AppContext
import app.support.ToastHelper
import callback.ResultCallback
import colorpicker.ColorPickerDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentDrawPicBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import permission.PermissionRequester
import files.FileUriHelper

class DrawPicFragment : BaseFragment<FragmentDrawPicBinding, CommonViewModel>() {

    var sourceBitmap: Bitmap? = null
    var outlineBitmap: Bitmap? = null
    /**
     * Set on the first draw so that later draws call redraw instead of startDraw. Nothing here
     * clears it, so images picked later are also drawn through redraw.
     */
    var outlineLoaded: Boolean = false
    /**
     * Shared with ColorPickListener, which overwrites it on selection; it is read at each draw and
     * as the dialog's starting color.
     */
    var paintColor: Int = Color.BLACK
    /**
     * Matched in onActivityResult; PickPermissionCallback launches the picker with this code.
     */
    private val pickRequestCode = 10

    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun loadData() {

    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_draw_pic
    }

    /**
     * Permission checking takes two steps: the base class check must report "ok" before
     * PermissionRequester asks, and its callback then starts the picker under requestCode.
     */
    private fun pickImage(requestCode: Int) {
        checkPermissions(
            getImagePermissions(),
            object : ResultCallback {
                override fun onResult(value: String) {
                    if (value != "ok") return
                    PermissionRequester.with(AppContext.activity!!)
                        .permissions(getImagePermissions())
                        .request(PickPermissionCallback(this@DrawPicFragment, requestCode))
                }
            })
    }

    /**
     * Requires a picked image first. Speed and vertical offset come from the two input fields,
     * whose watchers keep them within range.
     */
    fun drawOutline() {
        if (outlineBitmap == null) {
            ToastHelper.showToast("请先选择图片")
            return
        }
        binding.outlineView.setPaintColor(paintColor)
        binding.outlineView.setSpeed(binding.firstEditText.text.toString().toInt())
        binding.outlineView.setOffsetY(binding.secondEditText.text.toString().toInt())
        if (outlineLoaded.not()) {
            outlineLoaded = true
            // The mask is rebuilt from outlineBitmap on every draw, so a newly picked image takes
            // effect on the next click.
            binding.outlineView.startDraw(outlineBitmap!!.toBooleanMask())
        } else {
            binding.outlineView.redraw(outlineBitmap!!.toBooleanMask())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current image untouched.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == pickRequestCode) {
            if (data?.data != null) {
                binding.thirdTextView.text =
                    "图片地址:" + FileUriHelper.uriToFile(
                        data.data!!,
                        context
                    ).path
                Glide.with(this)
                    .asBitmap()
                    .load(data.data)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap?>?,
                        ) {
                            // 图片过大时先压缩
                            if (resource.width > 2000 || resource.height > 2000) {
                                sourceBitmap = BitmapUtils.compressBitmap(resource, 1000)
                            } else {
                                sourceBitmap = resource
                            }
                            // outlineBitmap stays null until this callback runs, so drawing or
                            // saving before the image loads shows the prompt instead.
                            outlineBitmap = OutlineConverter.convert(sourceBitmap)
                            binding.outlineView.setPaintBm(
                                BitmapFactory.decodeResource(
                                    requireContext().resources,
                                    R.mipmap.j
                                )
                            )
                        }
                    })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("手绘图片")
        val fragment = this
        binding.firstButton.setOnClickListener { onPickClick(fragment, it) }
        binding.secondButton.setOnClickListener { onSaveClick(fragment, it) }
        binding.firstTextView.setOnClickListener { onColorClick(fragment, it) }

        //速度
        binding.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // An empty field or zero resets to 200, and anything above 5000 is clamped (7000
                // becomes 5000). Each setText calls this watcher again, and the second pass
                // accepts the new value.
                if (TextUtils.isEmpty(s) || s.toString().toInt() == 0) {
                    binding.firstEditText.setText("200")
                    return
                }
                val count = s.toString().toInt()
                if (count > 5000) binding.firstEditText.setText("5000")
            }
        })

        //高度
        binding.secondEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Unlike speed, zero is accepted here. An empty field becomes 100 and values above
                // 4000 are clamped to 4000.
                if (TextUtils.isEmpty(s)) {
                    binding.secondEditText.setText("100")
                    return
                }
                val count = s.toString().toInt()
                if (count > 4000) binding.secondEditText.setText("4000")
            }
        })

        binding.thirdButton.setOnClickListener { onDrawClick(fragment, it) }
    }

    // 非白色像素记为 true
    fun Bitmap.toBooleanMask(): Array<BooleanArray> {
        // Indexed [x][y], column first, so the outer array has width entries, each holding height
        // flags. Only a pixel value of -1 (opaque white) gives false, so a translucent white pixel
        // counts as true.
        val array = Array(width) { BooleanArray(0) }
        for (i in 0 until array.size) {
            array[i] = BooleanArray(height)
        }
        for (i in 0 until width) {
            for (j in 0 until height) {
                array[i][j] = getPixel(i, j) != -1
            }
        }
        return array
    }

    companion object {

        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val targetFragment = DrawPicFragment()
            targetFragment.arguments = bundle
            fragment.start(targetFragment)
        }

        private fun onPickClick(fragment: DrawPicFragment, v: View) {
            // Picking is refused while outlineView reports that it is drawing.
            if (fragment.binding.outlineView.isDrawing) {
                ToastHelper.showToast("正在绘制中...")
                return
            }
            fragment.pickImage(fragment.pickRequestCode)
        }

        /**
         * Saves whatever outlineView currently holds, under a name made of the current time in
         * milliseconds followed by _draw.
         */
        private fun onSaveClick(fragment: DrawPicFragment, v: View) {
            if (fragment.outlineBitmap == null) {
                ToastHelper.showToast("请先选择图片")
                return
            }
            if (fragment.binding.outlineView.isDrawing) {
                ToastHelper.showToast("正在绘制中...")
                return
            }
            BitmapUtils.saveBitmapWithPermission(
                fragment.requireContext(),
                fragment.binding.outlineView.getBitmap(),
                System.currentTimeMillis()
                    .toString() + "_draw"
            )
        }

        /**
         * Opens with the current paint color; the chosen color comes back through
         * ColorPickListener.
         */
        private fun onColorClick(fragment: DrawPicFragment, v: View) {
            val dialog = ColorPickerDialog(
                fragment.activity,
                fragment.paintColor,
                true,
                ColorPickListener(fragment)
            )
            dialog.show()
            dialog.setButtonColor(fragment.resources.getColor(R.color.a))
        }

        private fun onDrawClick(fragment: DrawPicFragment, v: View) {
            fragment.drawOutline()
        }
    }
}
