/*
 * Lets the user pick an image from the media store, shows it in the binding's view c, and turns
 * each color that view reports into a displayed hex string that can be copied to the clipboard in
 * hex or ARGB form. The image path runs pickImage, then the permission check, then
 * PermissionCallback, which starts the picker. When the result comes back, onActivityResult loads
 * the image with Glide, compresses it and passes it to scaleBitmapToView, and BitmapCallback hands
 * the final bitmap to view c. Colors arrive through onColorPicked, which fills the shared alpha,
 * hsv and hexColor fields that getArgbColor and the copy dialog read. Four touch listeners call
 * moveX or moveY on view c, once on release and repeatedly while a button is held.
 */
package com.ps.tb.ui.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentFetchColorBinding
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.BitmapUtils
import app.support.AppContext
import app.support.ToastHelper
import callback.ResultCallback
import callback.ScaleCallback
import me.yokeyword.fragmentation.SupportFragment
import permission.PermissionListener
import permission.PermissionRequester

class ColorFetchFragment : BaseFragment<FragmentFetchColorBinding, CommonViewModel>() {
    companion object {

        /**
         * Wraps the optional bundle as the new fragment's arguments and pushes it onto the calling
         * fragment's stack.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val target = ColorFetchFragment()
            target.arguments = bundle
            fragment.start(target)
        }

        /**
         * Because it is a private extension declared in the companion, it can write this class's
         * private fields. Alpha is stored apart because HSV has no alpha channel. The hex string
         * is then rebuilt from the stored parts by getArgbColor, not taken straight from the
         * incoming int.
         */
        private fun ColorFetchFragment.onColorPicked(color: Int) {
            alpha = Color.alpha(color)
            Color.colorToHSV(color, hsv)
            hexColor = getArgbColor().toHexString()
            b.h.text = "颜色值:$hexColor"
            b.m.setBackgroundColor(color)
        }
    }

    /** The binding under the short name this screen's code reads it by. */
    private val b get() = binding
    /**
     * Holds a '#' plus eight hex digits once a color with alpha of 0x10 or more has been picked;
     * the copy dialog parses it back to an int.
     */
    private var hexColor = ""
    /**
     * Hue, saturation and value written by Color.colorToHSV and read back by getArgbColor.
     */
    private val hsv = FloatArray(3)
    private var alpha: Int = 0
    /**
     * Holds the latest compressed bitmap, which BitmapCallback replaces with the scaled one.
     */
    var bitmap: Bitmap? = null
    /**
     * Used both to start the picker and to recognise its result in onActivityResult.
     */
    private val requestCode = 10
    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fetch_color
    }

    override fun loadData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            this.requestCode -> {
                // A result without a content URI does nothing.
                data?.data?.run {
                    Glide.with(this@ColorFetchFragment).asBitmap().load(this)
                        .into(object : SimpleTarget<Bitmap>() {
                            @SuppressLint("SetTextI18n")
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                bitmap = BitmapUtils.compressBitmap(resource, 1000)
                                // The compressed bitmap is stored first, so the field is already
                                // non-null when the scaling step reads it back.
                                scaleBitmapToView(bitmap!!, b.c, BitmapCallback(this@ColorFetchFragment))
                            }
                        })
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.K -> {
                pickImage(requestCode)
            }

            R.id.r -> {
                try {
                    val color = Color.parseColor(hexColor)
                    // Each channel is shifted down and masked to 0..255, so the sign of the alpha
                    // byte cannot leak in; 0x80FF0000 gives "(128,255,0,0)".
                    val argbColor =
                        "(${color shr 24 and 0xFF},${color shr 16 and 0xFF},${color shr 8 and 0xFF},${color and 0xFF})"

                    showConfirmDialog("提示",
                        "ARGB颜色值:${argbColor}\n16进制颜色值:${hexColor}",
                        "复制16进制",
                        "复制ARGB进制",
                        false,
                        object : ResultCallback {
                            override fun onResult(result: String) {
                                val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // A result of "ok" copies the hex string, and any other result
                                // copies the ARGB tuple.
                                if (result == "ok") {
                                    clipboard.setPrimaryClip(ClipData.newPlainText(null, hexColor))
                                } else {
                                    clipboard.setPrimaryClip(ClipData.newPlainText(null, argbColor))
                                }
                                ToastHelper.showSuccess("已复制到剪切板")
                            }
                        })

                } catch (e: Exception) {
                    // Any failure to parse hexColor, such as before the first color is picked,
                    // ends here instead of opening the dialog.
                    ToastHelper.showError("请移动吸管获取颜色")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("颜色提取")
        // Every color the view reports goes through onColorPicked, which keeps the fields and
        // labels in step.
        b.c.setOnColorChangedListener {
            onColorPicked(it)
        }
        b.b.setOnClickListener(this)
        b.a.setOnClickListener(this)
        // Each of the four buttons gets its own listener instance, so each tracks its own press
        // time.
        b.e.setOnTouchListener(ColorStepDownTouchListener(this))
        b.f.setOnTouchListener(ColorStepUpTouchListener(this))
        b.g.setOnTouchListener(AlphaStepDownTouchListener(this))
        b.d.setOnTouchListener(AlphaStepUpTouchListener(this))

    }

    private fun pickImage(requestCode: Int) {
        checkPermissions(getImagePermissions(), object : ResultCallback {
            override fun onResult(result: String) {
                // The runtime request runs only when the preliminary check reports "ok"; any other
                // result leaves the picker closed.
                if (result == "ok") {
                    PermissionRequester.with(AppContext.activity!!).permissions(getImagePermissions()).request(
                        PermissionCallback(this@ColorFetchFragment, requestCode)
                    )
                }
            }
        })
    }

    fun scaleBitmapToView(bmp: Bitmap, view: View, scaleCallback: ScaleCallback) {
        // A width of 0 means the view has not been laid out yet, so the work is deferred to a
        // one-shot layout listener that runs the same sizing logic.
        if (view.width == 0) {
            view.viewTreeObserver.addOnGlobalLayoutListener(
                ScaleOnLayoutListener(view, bmp, scaleCallback)
            )
            return
        }

        // Scaling happens only when the bitmap is smaller in both dimensions; a bitmap at least as
        // large in either dimension is passed on unchanged.
        if (bmp.width < view.width && bmp.height < view.height) {
            val scaleX = view.width * 1.0f / bmp.width
            val scaleY = view.height * 1.0f / bmp.height
            // Taking the smaller ratio keeps the aspect ratio and fits the image inside the view:
            // for a 1000x800 view and a 500x200 bitmap, the ratios are 2 and 4, so the scale is 2
            // and the result is 1000x400.
            val scale = scaleX.coerceAtMost(scaleY)

            val matrix = android.graphics.Matrix().apply { postScale(scale, scale) }
            val scaledBitmap =
                Bitmap.createScaledBitmap(bmp, (bmp.width * scale).toInt(), (bmp.height * scale).toInt(), false)
            scaleCallback.onScaled(scaledBitmap)
        } else {
            scaleCallback.onScaled(bmp)
        }
    }

    fun getArgbColor(): Int {
        // Keeps only the RGB bytes of the HSV conversion and puts the stored alpha on top; alpha
        // 128 with pure red gives 0x80FF0000.
        return (alpha shl 24) or (Color.HSVToColor(hsv) and 0x00FFFFFF)
    }

    /**
     * Integer.toHexString drops leading zeros, so this pads the string back to eight digits.
     */
    fun Int.toHexString(): String {
        return "#" + Integer.toHexString(this).run {
            // Six digits mean alpha 0 with red of 0x10 or more, giving "#00ff0000". Seven digits
            // mean alpha 1 to 15, so 0x0AFF0000 becomes "#0aff0000". Any other length is returned
            // as it is.
            when (this.length) {
                6 -> {
                    "00$this"
                }

                7 -> {
                    "0$this"
                }

                else -> {
                    this
                }
            }
        }
    }

    /**
     * Does the same sizing as scaleBitmapToView, but only after the view has been measured.
     */
    private class ScaleOnLayoutListener(
        private val view: View,
        private val bitmap: Bitmap,
        private val callback: ScaleCallback
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout fires on every layout pass, so the listener removes itself first to
            // scale and deliver only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (bitmap.width < view.width && bitmap.height < view.height) {
                val scaleX = view.width * 1.0f / bitmap.width
                val scaleY = view.height * 1.0f / bitmap.height
                val scale = scaleX.coerceAtMost(scaleY)

                val matrix = android.graphics.Matrix().apply { postScale(scale, scale) }
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), false
                )
                callback.onScaled(scaledBitmap)
            } else {
                callback.onScaled(bitmap)
            }
        }
    }

    /**
     * Receives the sized bitmap, stores it on the fragment and assigns the same instance to view
     * c.
     */
    private class BitmapCallback(private val fragment: ColorFetchFragment) : ScaleCallback {
        override fun onScaled(bitmap: Bitmap) {
            fragment.bitmap = bitmap
            fragment.b.c.bitmap = fragment.bitmap
        }
    }

    /**
     * Holding the button calls moveX(-1f) repeatedly after a delay, and each release adds one more
     * step.
     */
    private class ColorStepDownTouchListener(private val fragment: ColorFetchFragment) : View.OnTouchListener {
        private var pressStartTime = 0L
        private val repeatTask = {
            AppContext.executor.execute {
                // The task is posted 510 ms after the press, so the first check already passes the
                // 500 ms threshold. The loop then posts one step every 50 ms until release sets
                // the time to 0. Held for one second, it gives about nine repeated steps plus the
                // step on release.
                while (pressStartTime != 0L && System.currentTimeMillis() - pressStartTime > 500) {
                    Thread.sleep(50)
                    // 每隔一定时间修改颜色值
                    fragment.activity?.runOnUiThread {
                        fragment.b.c.moveX(-1f)
                    }
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                pressStartTime = System.currentTimeMillis()
                // The delay lets a short tap produce only the single step done on release.
                fragment.b.e.postDelayed(repeatTask, 510)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // 停止连续修改颜色值
                pressStartTime = 0L
                // This cancels the task if it has not started yet; once it has started, the reset
                // press time stops its loop at the next check.
                fragment.b.e.removeCallbacks(repeatTask)
                // 放开按钮时修改一次颜色值
                fragment.b.c.moveX(-1f)
            }
            // Consuming every event, including ACTION_DOWN, keeps the later UP or CANCEL events
            // coming to this listener.
            return true
        }
    }

    /**
     * Works like ColorStepDownTouchListener, but moves view c by +1 on the x axis and posts
     * through button f.
     */
    private class ColorStepUpTouchListener(private val fragment: ColorFetchFragment) : View.OnTouchListener {
        private var pressStartTime = 0L
        private val repeatTask = {
            AppContext.executor.execute {
                while (pressStartTime != 0L && System.currentTimeMillis() - pressStartTime > 500) {
                    Thread.sleep(50)
                    // 每隔一定时间修改颜色值
                    fragment.activity?.runOnUiThread {
                        fragment.b.c.moveX(1f)
                    }
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                pressStartTime = System.currentTimeMillis()
                fragment.b.f.postDelayed(repeatTask, 510)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // 停止连续修改颜色值
                pressStartTime = 0L
                fragment.b.f.removeCallbacks(repeatTask)
                // 放开按钮时修改一次颜色值
                fragment.b.c.moveX(1f)
            }
            return true
        }
    }

    /**
     * Works like the x-axis listeners, but calls moveY(-1f) and posts through button g.
     */
    private class AlphaStepDownTouchListener(private val fragment: ColorFetchFragment) : View.OnTouchListener {
        private var pressStartTime = 0L
        private val repeatTask = {
            AppContext.executor.execute {
                while (pressStartTime != 0L && System.currentTimeMillis() - pressStartTime > 500) {
                    Thread.sleep(50)
                    // 每隔一定时间修改颜色值
                    fragment.activity?.runOnUiThread {
                        fragment.b.c.moveY(-1f)
                    }
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                pressStartTime = System.currentTimeMillis()
                fragment.b.g.postDelayed(repeatTask, 510)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // 停止连续修改颜色值
                pressStartTime = 0L
                fragment.b.g.removeCallbacks(repeatTask)
                // 放开按钮时修改一次颜色值
                fragment.b.c.moveY(-1f)
            }
            return true
        }
    }

    /**
     * Works like the other step listeners, but calls moveY(1f) and posts through button d.
     */
    private class AlphaStepUpTouchListener(private val fragment: ColorFetchFragment) : View.OnTouchListener {
        private var pressStartTime = 0L
        private val repeatTask = {
            AppContext.executor.execute {
                while (pressStartTime != 0L && System.currentTimeMillis() - pressStartTime > 500) {
                    Thread.sleep(50)
                    // 每隔一定时间修改颜色值
                    fragment.activity?.runOnUiThread {
                        fragment.b.c.moveY(1f)
                    }
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                pressStartTime = System.currentTimeMillis()
                fragment.b.d.postDelayed(repeatTask, 510)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // 停止连续修改颜色值
                pressStartTime = 0L
                fragment.b.d.removeCallbacks(repeatTask)
                // 放开按钮时修改一次颜色值
                fragment.b.c.moveY(1f)
            }
            return true
        }
    }

    private class PermissionCallback(private val fragment: ColorFetchFragment, private val requestCode: Int) :
        PermissionListener {
        override fun onDenied(permissions: List<String>, isPermanentlyDenied: Boolean) {
            super.onDenied(permissions, isPermanentlyDenied)
            // A permanent denial can no longer be asked again in-app, so the settings screen is
            // opened instead of showing a toast.
            if (isPermanentlyDenied) {
                PermissionRequester.openSettings(fragment.context!!, permissions)
            } else {
                ToastHelper.showError("获取权限失败")
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                // Targets the external image collection with an image MIME type, so the result's
                // data is a content URI that Glide can load.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                    setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                }
                // startActivityForResult needs the fragment to be attached to a host, so a
                // detached fragment skips it.
                if (fragment.activity == null) return
                fragment.startActivityForResult(intent, requestCode)
            } else {
                ToastHelper.showError("获取权限失败")
            }
        }
    }
}
