/*
 * Shows one colour-vision test plate as an image with its answer text, which the user can show or
 * hide by tapping the subtitle. The bean comes from the constructor when the parent pager builds
 * the page. onSaveInstanceState writes its srcId and answer to the bundle, and onCreate rebuilds a
 * bean from those values when the fragment is recreated without one. onViewCreated reads the bean
 * with !!, so one of those two paths must have set it first.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import app.support.DpConverter
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.ColorBlindnessBean
import com.ps.tb.databinding.FragmentChildColorBlindnessBinding
import com.ps.tb.viewmodel.CommonViewModel

class ChildBlindnessFragment : BaseFragment<FragmentChildColorBlindnessBinding, CommonViewModel> {

    constructor() : super()

    /**
     * The no-argument constructor leaves colorBlindnessBean null, so it must be assigned before
     * onViewCreated unless the fragment is being restored from saved state.
     */
    constructor(colorBlindnessBean: ColorBlindnessBean) : super() {
        this.colorBlindnessBean = colorBlindnessBean
    }

    /**
     * Holds the image resource id and the answer text for this page; it stays null until the
     * constructor sets it or onCreate restores it.
     */
    var colorBlindnessBean: ColorBlindnessBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is read only when no bean was passed in. On a first creation
        // savedInstanceState is null, so this block is skipped.
        if (colorBlindnessBean == null) savedInstanceState?.let {
            colorBlindnessBean = ColorBlindnessBean().apply { srcId = it.getInt("srcId"); answer = it.getString("answer") }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys "srcId" and "answer" must match the ones read back in onCreate.
        colorBlindnessBean?.let { outState.putInt("srcId", it.srcId); outState.putString("answer", it.answer) }
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_color_blindness
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply the vertical padding once, after the first layout pass
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // setPadding requests another layout, so the listener is removed first; otherwise
                // each layout would call it again.
                binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Horizontal padding is kept, while top and bottom are both set to 16dp converted
                // to pixels.
                binding.container.setPadding(
                    binding.container.paddingLeft,
                    DpConverter.dpToPx(16).toInt(),
                    binding.container.paddingRight,
                    DpConverter.dpToPx(16).toInt()
                )
            }
        })

        // Throws NullPointerException if neither the constructor nor the saved state supplied a
        // bean.
        binding.imageView.setImageResource(colorBlindnessBean!!.srcId)
        binding.titleText.text = colorBlindnessBean!!.answer

        binding.subtitleText.setOnClickListener {
            // VISIBLE becomes GONE, and any other state becomes VISIBLE. The label below is then
            // chosen from the new state, so it shows the hide label while the answer is visible.
            binding.titleText.visibility = if (binding.titleText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (binding.titleText.visibility == View.VISIBLE) {
                binding.subtitleText.text = "隐藏答案"
            } else {
                binding.subtitleText.text = "显示答案"
            }
        }
    }

    /**
     * Nothing is loaded here; all the page content comes from colorBlindnessBean.
     */
    override fun loadData() {
    }
}
