package com.ps.tb.ui.tools

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import app.filetools.BitmapUtils
import app.support.AppContext
import app.support.ToastHelper
import callback.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentLowPolyBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.triangulate.DelaunayTriangulationBuilder
import permission.PermissionRequester
import kotlin.math.abs
import kotlin.random.Random

/**
 * Picks an image and redraws it as triangles: points on its edges and at random (their counts
 * from the two seek bars) are joined by a Delaunay triangulation, each triangle filled with the
 * colour at its centre and, when chosen, outlined.
 */
class LowPolyFragment : BaseFragment<FragmentLowPolyBinding, CommonViewModel>() {

    private var originalBitmap: Bitmap? = null
    private var polyBitmap: Bitmap? = null
    private val pickImageRequestCode = 10

    companion object {
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            fragment.start(LowPolyFragment().also { it.arguments = bundle })
        }

        /**
         * Returns a new mutable ARGB_8888 image and leaves source as it is. The sites are the four
         * corners, then at most edgeCount edge pixels (fewer when the image has fewer), then
         * randomCount random points.
         */
        private fun lowPoly(source: Bitmap, edgeCount: Int, randomCount: Int, fill: Boolean, outline: Boolean): Bitmap {
            val w = source.width
            val h = source.height
            // Colours are always sampled from these source pixels, never from the image being
            // drawn, so earlier triangles do not change later fills.
            val pixels = IntArray(w * h).also { source.getPixels(it, 0, w, 0, 0, w, h) }
            // Brightness as the plain sum of R, G and B, from 0 to 765.
            fun lum(i: Int) = pixels[i].let { (it shr 16 and 0xFF) + (it shr 8 and 0xFF) + (it and 0xFF) }
            // edge pixels: a clear step in brightness to the right or below
            val edges = ArrayList<Int>()
            // Both loops stop one short of the last row and column, so i + 1 stays in the same row
            // and i + w stays inside the array.
            for (y in 0 until h - 1) {
                for (x in 0 until w - 1) {
                    val i = y * w + x
                    // The two brightness steps together must exceed 96. For example, grey 100 next
                    // to grey 140 gives 300 against 420, a step of 120, so the pixel counts as an
                    // edge.
                    if (abs(lum(i + 1) - lum(i)) + abs(lum(i + w) - lum(i)) > 96) edges.add(i)
                }
            }
            // Without the shuffle, take(edgeCount) would pick edges from the top rows first.
            edges.shuffle()
            // the corners make the triangles cover the whole image
            val sites = arrayListOf(Coordinate(0.0, 0.0), Coordinate(w.toDouble(), 0.0),
                Coordinate(0.0, h.toDouble()), Coordinate(w.toDouble(), h.toDouble()))
            // Index back to a position: x = i % w and y = i / w. With w = 500, i = 1203 gives
            // (203, 2).
            edges.take(edgeCount).forEach { sites.add(Coordinate((it % w).toDouble(), (it / w).toDouble())) }
            repeat(randomCount) { sites.add(Coordinate(Random.nextInt(w).toDouble(), Random.nextInt(h).toDouble())) }
            val triangles = DelaunayTriangulationBuilder().apply { setSites(sites) }.getTriangles(GeometryFactory())

            // When fill is off, only the outlines are drawn, and they go over the original
            // picture.
            val result = source.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(result)
            // stroked as well as filled, so that no seam is left between neighbouring triangles
            val fillPaint = Paint().apply {
                style = Paint.Style.FILL_AND_STROKE
                // A one-pixel stroke without anti-aliasing covers the gaps that filled edges alone
                // would leave.
                strokeWidth = 1f
                isAntiAlias = false
            }
            val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = Color.WHITE
            }
            for (n in 0 until triangles.numGeometries) {
                // A triangle's ring repeats its first point at the end, so only the first three
                // coordinates are used.
                val c = triangles.getGeometryN(n).coordinates
                val path = Path().apply {
                    moveTo(c[0].x.toFloat(), c[0].y.toFloat())
                    lineTo(c[1].x.toFloat(), c[1].y.toFloat())
                    lineTo(c[2].x.toFloat(), c[2].y.toFloat())
                    close()
                }
                if (fill) {
                    // The centroid lies inside the triangle, so the pixel index stays in range
                    // even for triangles touching the corners at w and h. For example, (0,0),
                    // (500,0) and (0,300) give (166, 100).
                    val cx = ((c[0].x + c[1].x + c[2].x) / 3).toInt()
                    val cy = ((c[0].y + c[1].y + c[2].y) / 3).toInt()
                    fillPaint.color = pixels[cy * w + cx]
                    canvas.drawPath(path, fillPaint)
                }
                // Drawn after the fill, so the outline stays on top.
                if (outline) canvas.drawPath(path, outlinePaint)
            }
            return result
        }
    }

    override fun getLayoutId() = R.layout.fragment_low_poly

    override fun getBindingVariableId() = 1

    override fun createViewModel() = CommonViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("低多边形图片")
        binding.firstSeekBar.setOnSeekBarChangeListener(CountLabel(binding.firstTextView, "边缘点数"))
        binding.secondSeekBar.setOnSeekBarChangeListener(CountLabel(binding.secondTextView, "随机点数"))
        // The listeners report only changes, so the labels start from the current progress.
        binding.firstTextView.text = "边缘点数:${binding.firstSeekBar.progress}"
        binding.secondTextView.text = "随机点数:${binding.secondSeekBar.progress}"
        binding.firstButton.setOnClickListener { requestPickImage() }
        binding.thirdButton.setOnClickListener {
            val original = originalBitmap ?: run {
                ToastHelper.show("请先选择图片")
                return@setOnClickListener
            }
            // Each run replaces the previous result, using the seek bar and check box values at
            // the moment of the tap.
            polyBitmap = lowPoly(original, binding.firstSeekBar.progress, binding.secondSeekBar.progress,
                binding.firstCheckBox.isChecked, binding.secondCheckBox.isChecked)
            binding.imageView.setImageBitmap(polyBitmap)
        }
        binding.secondButton.setOnClickListener {
            val poly = polyBitmap ?: run {
                ToastHelper.show("请先制作图片")
                return@setOnClickListener
            }
            BitmapUtils.saveBitmapWithPermission(requireContext(), poly,
                System.currentTimeMillis().toString() + "_low_poly")
        }
    }

    private class CountLabel(private val label: android.widget.TextView, private val name: String) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            label.text = "$name:$progress"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled picks and results without a Uri are ignored.
        if (resultCode != RESULT_OK || requestCode != pickImageRequestCode || data?.data == null) {
            return
        }
        Glide.with(this).asBitmap().load(data.data).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                originalBitmap = BitmapUtils.compressBitmap(resource, 1000)
                // A new picture drops the old result, so saving cannot store a result made from
                // the previous image.
                polyBitmap = null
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
