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

/**
 * Shows one test plate image and its answer text. Tapping the subtitle hides or shows the answer.
 */
class ChildBlindnessFragment : BaseFragment<FragmentChildColorBlindnessBinding, CommonViewModel> {

    constructor() : super()

    /**
     * The no-argument constructor leaves colorBlindnessBean null, so it must be assigned before
     * onViewCreated unless the fragment is being restored from saved state.
     */
    constructor(colorBlindnessBean: ColorBlindnessBean) : super() {
        this.colorBlindnessBean = colorBlindnessBean
    }

    var colorBlindnessBean: ColorBlindnessBean? = null

    private var savedSrcId = 0
    private var savedAnswer: CharSequence? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("srcId", colorBlindnessBean?.srcId ?: savedSrcId)
        outState.putCharSequence("answer", colorBlindnessBean?.answer ?: savedAnswer)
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
                // The listener is removed first because setPadding triggers another layout pass,
                // which would otherwise call this again. Left and right padding are kept, and top
                // and bottom become 16dp.
                binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.container.setPadding(
                    binding.container.paddingLeft,
                    DpConverter.dpToPx(16).toInt(),
                    binding.container.paddingRight,
                    DpConverter.dpToPx(16).toInt()
                )
            }
        })

        colorBlindnessBean?.let {
            savedSrcId = it.srcId
            savedAnswer = it.answer
        } ?: savedInstanceState?.let {
            savedSrcId = it.getInt("srcId")
            savedAnswer = it.getCharSequence("answer")
        }
        binding.imageView.setImageResource(savedSrcId)
        binding.titleText.text = savedAnswer

        binding.subtitleText.setOnClickListener {
            binding.titleText.visibility = if (binding.titleText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The label is picked from the visibility just set, so it always names the action the
            // next tap will perform.
            if (binding.titleText.visibility == View.VISIBLE) {
                binding.subtitleText.text = "隐藏答案"
            } else {
                binding.subtitleText.text = "显示答案"
            }
        }
    }

    override fun loadData() {
    }
}
