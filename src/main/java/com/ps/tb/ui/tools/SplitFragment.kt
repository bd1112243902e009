/*
 * Lets the user pick a gallery image, cut it into a grid of pieces and save the grid or each
 * piece. A pick asks for image permissions, opens the gallery and, in onActivityResult, loads the
 * chosen image with Glide. It compresses the image, scales it to fit the image view and keeps it
 * in selectedBitmap. The split click turns selectedBitmap into pieces and shows them in a grid
 * RecyclerView whose column count is the second input. Both save actions read pieces and only run
 * while that grid is visible, so a new pick needs a new split before saving.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.filetools.BitmapUtils
import app.support.AppContext
import app.support.DpConverter
import app.support.LoadingDialogs
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import callback.BindViewListener
import callback.ResultCallback
import callback.ScaleCallback
import permission.PermissionListener
import permission.PermissionRequester
import com.ps.tb.R
import com.ps.tb.adapter.SplitAdapter
import com.ps.tb.databinding.FragmentSplitBinding
import com.ps.tb.localbean.ImagePiece
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

class SplitFragment : BaseFragment<FragmentSplitBinding, CommonViewModel>() {

    /**
     * 切割后的图片列表
     */
    var pieces = ArrayList<ImagePiece>()
    /**
     * The picked image after compression and scale-to-fit, the one source for every split; null
     * until a pick finishes, which the split click checks before use.
     */
    var selectedBitmap: Bitmap? = null

    /**
     * 请求打开相册的ReuestCode
     */
    private val requestCode = 10

    /**
     * 请求打开相册
     */
    private fun requestPickImage(requestCode: Int) {


        // The platform request below only runs when this check reports "ok"; any other result ends
        // the pick with no message.
        checkPermissions(getImagePermissions(), object : ResultCallback {
            override fun onResult(result: String) {
                if (result == "ok") {

                    PermissionRequester.with(AppContext.activity!!)
                        .permissions(getImagePermissions())
                        .request(object : PermissionListener {
                            // When every denied permission is marked never-ask-again, the system
                            // dialog can no longer be shown, so the user is sent to the app
                            // settings instead of getting a toast.
                            override fun onDenied(permissions: List<String>, allNeverAskAgain: Boolean) {
                                super.onDenied(permissions, allNeverAskAgain)
                                if (allNeverAskAgain) {
                                    PermissionRequester.openSettings(context!!, permissions)
                                } else {
                                    ToastHelper.show("获取权限失败")
                                }

                            }

                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    val intent = Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    )
                                    intent.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*"
                                    )
                                   // Starting the activity needs the fragment to still be
                                   // attached, since this callback may arrive after the user has
                                   // left.
                                   if(activity!=null){
                                       startActivityForResult(intent, requestCode)
                                   }
                                } else {
                                    ToastHelper.show("获取权限失败")
                                }

                            }

                        })
                }
            }
        })


    }

    override fun loadData() {
    }

    override fun getBindingVariableId(): Int {
        return 1;
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_split
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("图片切割")
        binding.firstText.setOnClickListener(this)
        binding.thirdText.setOnClickListener(this)
        binding.fourthText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
        // Both counts start at 5, so a split works without typing; the second input gives the
        // columns and is also the first count passed to split.
        binding.secondInput.setText("5");
        binding.firstInput.setText("5");

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here, so the earlier selectedBitmap and any current grid stay
        // as they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == this.requestCode) {
            if (data != null && data.getData() != null) {
                val bundle = Bundle()
                // Glide decodes the picked URI into a Bitmap off the main thread and delivers it
                // to onResourceReady on the main thread.
                Glide.with(binding.imageView).asBitmap().load(data.getData()).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        selectedBitmap = BitmapUtils.compressBitmap(resource, 1000)
                        // Scaling to the view's bounds means the split works on the image at its
                        // shown size, not its full size.
                        scaleBitmapInto(selectedBitmap!!, binding.imageView, object : ScaleCallback {
                            override fun onScaled(bitmap: Bitmap) {
                                selectedBitmap = bitmap;
                                binding.imageView.visibility = View.VISIBLE
                                // The grid is hidden here, which also blocks both save actions
                                // until the new image is split.
                                binding.recyclerView.visibility = View.GONE
                                binding.imageView.setImageBitmap(selectedBitmap)
                            }
                        })

                    }
                })

            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.choose_image -> {   //选择图片
                requestPickImage(requestCode)
            }
            R.id.split -> {
                if (TextUtils.isEmpty(binding.secondInput.text) || TextUtils.isEmpty(binding.firstInput.text)) {
                    ToastHelper.show("请输入切割数量");
                    return
                }
                if (selectedBitmap == null) {
                    ToastHelper.show("请从相册选择图片");
                    return

                }

                // Used both as a split count and as the GridLayoutManager span count, so the
                // pieces of one row fill exactly one grid row.
                val horizontalAmount = binding.secondInput.text.toString().toInt()

                pieces = BitmapUtils.split(
                    selectedBitmap!!,
                    horizontalAmount,
                    binding.firstInput.text.toString().toInt()
                );
                binding.imageView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                binding.recyclerView.layoutManager = GridLayoutManager(context!!, horizontalAmount)
                // addItemDecoration stacks decorations, so without this check each new split would
                // add another 1dp margin around every cell.
                if(binding.recyclerView.getItemDecorationCount() == 0){
                    binding.recyclerView.addItemDecoration(object:RecyclerView.ItemDecoration(){
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // 1dp on every side of each cell, so two neighbouring pieces sit 2dp
                            // apart.
                            val margin= DpConverter.dpToPx(1).toInt()
                            outRect.left = margin
                            outRect.right = margin
                            outRect.top = margin
                            outRect.bottom = margin
                        }

                    })
                }
                val adapter = SplitAdapter(

                    pieces,
                    R.layout.item_split,
                    BindViewListener { item, view, position ->
                        val imageView = view.findViewById<ImageView>(com.ps.tb.R.id.image)!!
                        imageView.setImageBitmap(item.bitmap)
                    }
                );
                adapter.setStriped(false);
                binding.recyclerView.adapter = adapter
            }
            R.id.save_whole -> {
                if(pieces.size==0||binding.recyclerView.visibility!=View.VISIBLE){
                    ToastHelper.show("请先切割图片");
                    return
                }
                // The drawing cache renders the grid as it appears on screen, margins included,
                // into one bitmap that is saved as the whole image.
                binding.recyclerView.isDrawingCacheEnabled = true
                binding.recyclerView.buildDrawingCache()
                // The cache bitmap is copied before the cache is turned off below, so the save
                // does not depend on the cache bitmap; the name gets the current millisecond time.
                BitmapUtils.saveBitmapWithPermission(requireContext(), BitmapUtils.copyBitmap(binding.recyclerView.drawingCache), "split_big_"+System.currentTimeMillis())
                binding.recyclerView.isDrawingCacheEnabled = false
            }
            R.id.save_pieces -> {
                if(pieces.size==0||binding.recyclerView.visibility!=View.VISIBLE){
                    ToastHelper.show("请先切割图片");
                    return
                }
                val loadingDialog = LoadingDialogs.show(fragmentManager, "图片保存中,请稍后...");
                // Saving runs on the shared executor to keep the main thread free; the loading
                // dialog stays up until every piece has been saved.
                AppContext.executor.execute(object:Runnable{
                    override fun run() {
                        for (item in pieces){
                            BitmapUtils.saveBitmapWithPermission(context!!,item.bitmap,"split_small_"+System.currentTimeMillis())
                        }
                        // The dialog and toast have to be touched on the UI thread, so the work
                        // posts back through the activity once the loop ends.
                        activity?.runOnUiThread(object :Runnable{
                            override fun run() {
                                loadingDialog.dismiss()
                                ToastHelper.show("保存成功")
                            }

                        })

                    }

                })


            }
        }
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    companion object {
        /**
         * Builds a new instance with the given bundle as its arguments and pushes it onto the
         * caller's fragment stack.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val targetFragment = SplitFragment()
            targetFragment.arguments = bundle
            fragment.start(targetFragment)
        }
    }

    /**
     * Scales bmp by the smaller of the view-to-bitmap width and height ratios, which keeps its
     * aspect ratio and fits it inside the view. For example, a 1080x1200 view and a 1000x750
     * bitmap give ratios 1.08 and 1.6, so the scale is 1.08 and the result is 1080x810.
     */
    fun scaleBitmapInto(bmp: Bitmap, view: ImageView, scaleCallback: ScaleCallback) {
        // A width of 0 means the view has not been laid out yet, so the scaling waits for the
        // first global layout.
        if (view.width == 0) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the callback runs once and not on every later layout pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val scaleWidth = view.width.toFloat() / bmp.width
                    val scaleHeight = view.height.toFloat() / bmp.height
                    var scale = Math.min(scaleWidth, scaleHeight)
                    val matrix = Matrix()
                    matrix.postScale(scale, scale)
                    val scaledBitmap = Bitmap.createScaledBitmap(
                        bmp,
                        (bmp.width * scale).toInt(),
                        (bmp.height * scale).toInt(),
                        false
                    )
                    scaleCallback.onScaled(scaledBitmap)
                }
            })

        } else {
            val scaleWidth = view.width.toFloat() / bmp.width
            val scaleHeight = view.height.toFloat() / bmp.height
            var scale = Math.min(scaleWidth, scaleHeight)
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val scaledBitmap = Bitmap.createScaledBitmap(bmp, (bmp.width * scale).toInt(), (bmp.height * scale).toInt(), false)
            scaleCallback.onScaled(scaledBitmap)
        }
    }

}
