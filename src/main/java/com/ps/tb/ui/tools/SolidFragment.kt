/*
 * Lets the user build a single-colour bitmap of a chosen width and height, preview it and save it.
 * The colour starts at the default_color resource, the width at the screen width, and the height
 * at the preview view's first laid-out height. A one-shot layout listener builds the first
 * preview. Clicks on the make button, the save button and the colour swatch all go through
 * onClick, and a colour picked from the swatch's dialog retints the swatch and rebuilds the
 * preview. The shared fields color and image hold the current colour and the last built bitmap,
 * which saveImage writes out once permissions pass.
 */
package com.ps.tb.ui.tools

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import callback.ResultCallback
import colorpicker.ColorPickerListener
import colorpicker.ColorPickerDialog
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentSolidBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.BitmapUtils
import me.yokeyword.fragmentation.SupportFragment
import permission.PermissionListener
import permission.PermissionRequester
import app.support.AppContext
import app.support.ScreenUtil
import app.support.ToastHelper

/**
 * 制作纯色图片fragmeng
 *
 */
class SolidFragment : BaseFragment<FragmentSolidBinding, CommonViewModel>() {
    /**
     * Current fill colour as an ARGB int; it is set from default_color in onViewCreated and
     * replaced by each picker selection.
     */
    var color: Int = 0
    /**
     * Last successfully built bitmap; it stays null until a build succeeds, and tvSave refuses to
     * save while it is null.
     */
    var image: Bitmap? = null

    override fun getLayoutId() = R.layout.fragment_solid

    override fun getBindingVariableId() = 1

    override fun loadData() {

    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tvMake -> {
                // toInt throws on text that is not a valid Int, such as "12a" or a value past Int
                // range. The catch then shows a toast and leaves image holding the previous
                // bitmap.
                try {
                    image = BitmapUtils.createSolidBitmap(binding.etW.text.toString().toInt(),
                        binding.etH.text.toString().toInt(), color)
                    binding.ivSolid.setImageBitmap(image)
                    ToastHelper.show("制作完成,请保存")
                } catch (e: Exception) {
                    ToastHelper.show("请输入正确的颜色值")
                }
            }
            R.id.tvSave -> {
                if (image == null) {
                    ToastHelper.show("请先设置图片颜色")
                } else {
                    // The millisecond timestamp suffix gives each save a distinct name, for
                    // example solid_ followed by the current epoch millis.
                    saveImage(image!!, "solid_" + System.currentTimeMillis())
                }
            }
            R.id.viewColor -> {
                // The dialog opens on the current colour; only onColorSelected acts, while onShow
                // and onColorChanged do nothing.
                val dialog = ColorPickerDialog(activity, color, true,
                    object : ColorPickerListener {
                        override fun onShow(dialog: ColorPickerDialog) {

                        }

                        override fun onColorChanged(builder: ColorPickerDialog,
                                                     color: Int) {

                        }

                        override fun onColorSelected(dialog: ColorPickerDialog,
                                                     colorSelected: Int) {
                            // This writes the fragment field, not a parameter, so later Make and
                            // Save calls use the picked colour. The preview is rebuilt at once
                            // from the current size fields.
                            color = colorSelected
                            binding.viewColor.background = AppContext
                                .tintDrawable(resources.getDrawable(R.drawable.color_swatch), color)
                            try {
                                image = BitmapUtils
                                    .createSolidBitmap(binding.etW.text.toString().toInt(),
                                        binding.etH.text.toString().toInt(), color)
                                binding.ivSolid.setImageBitmap(image)
                            } catch (e: Exception) {
                                ToastHelper.show("请输入正确的颜色值")
                            }
                        }
                    })
                dialog.show()
                dialog.setButtonColor(resources.getColor(R.color.default_color))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("纯色图片制作")
        color = resources.getColor(R.color.default_color)
        binding.viewColor.background = AppContext
                .tintDrawable(resources.getDrawable(R.drawable.color_swatch), color)
        // The width defaults to the screen width in pixels.
        binding.etW.setText(ScreenUtil.getScreenWidth(context).toString())
        // The preview's height is known only after layout. The listener removes itself on its
        // first callback, so the height field and the preview are filled once and not on every
        // later layout pass.
        binding.ivSolid.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                                        oldBottom: Int) {
                binding.ivSolid.removeOnLayoutChangeListener(this)
                // setText runs the etH watcher synchronously. A 4500-pixel view height is clamped
                // to "4000" before the next line reads the field, so the bitmap is built 4000
                // tall.
                binding.etH.setText(binding.ivSolid.height.toString())
                image = BitmapUtils
                        .createSolidBitmap(binding.etW.text.toString().toInt(),
                            binding.etH.text.toString().toInt(), color)
                binding.ivSolid.setImageBitmap(image)
            }

        })

        binding.tvMake.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.viewColor.setOnClickListener(this)
        // Keeps the width field filled and capped. Clearing it restores the screen width, and
        // typing 5000 replaces it with 4000. The setText inside re-enters this watcher once, and
        // the new text is non-empty and at most 4000, so it stops there.
        binding.etW.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    binding.etW.setText(ScreenUtil.getScreenWidth(context).toString())
                } else {
                    if (s.toString().toInt() > 4000) {
                        binding.etW.setText("4000")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
            }

        })
        // Same rule for the height, except that an emptied field falls back to the preview view's
        // current height rather than the screen size.
        binding.etH.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    binding.etH.setText(binding.ivSolid.height.toString())
                } else {
                    if (s.toString().toInt() > 4000) {
                        binding.etH.setText("4000")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
            }

        })
    }


    /**
     * Runs two permission stages. The base-class checkPermissions callback must report "ok" before
     * PermissionRequester asks for the image permissions. The bitmap is written only when every
     * permission is granted and the fragment still has a context.
     */
    fun saveImage(bitmap: Bitmap, name: String?) {
        checkPermissions(getImagePermissions(), object : ResultCallback {
            override fun onResult(result: String) {
                if (result == "ok") {
                    PermissionRequester.with(AppContext.activity!!)
                            .permissions(getImagePermissions())
                            .request(object : PermissionListener {
                                override fun onDenied(permissions: List<String?>,
                                                      hasAlwaysDeniedPermission: Boolean) {
                                    super.onDenied(permissions, hasAlwaysDeniedPermission)
                                    // A permanent denial sends the user to the app's settings
                                    // page; an ordinary denial only shows a toast.
                                    if (hasAlwaysDeniedPermission) {
                                        ToastHelper.show("被永久拒绝授权，请手动授予权限")
                                        PermissionRequester
                                                .openSettings(context!!, permissions)
                                    } else {
                                        ToastHelper.show("获取权限失败,可能会影响您的使用")
                                    }
                                }

                                override fun onGranted(permissions: List<String?>,
                                                       allGranted: Boolean) {
                                    // The grant callback can arrive after the fragment has left
                                    // its activity; returning here keeps context!! below from
                                    // throwing.
                                    if (context == null || isDetached) {
                                        return
                                    }
                                    // A partial grant saves nothing and shows no message.
                                    if (allGranted) {
                                        BitmapUtils.saveBitmapWithPermission(context!!, bitmap, name)
                                    }
                                }

                            })
                }
            }

        })
    }
    override fun createViewModel()=CommonViewModel()
    companion object {

        // Builds a fresh instance, attaches the given arguments, which may be null, and pushes it
        // onto the caller's fragment stack through SupportFragment.start.
        fun start(fragment: SupportFragment, args: Bundle?) {
            val solidFragment = SolidFragment()
            solidFragment.arguments = args
            fragment.start(solidFragment)
        }
    }

}
