package com.ps.tb.ui.tools

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentScreenCheckBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * Screen check: the whole screen shows one solid colour at a time, so dead or stuck pixels stand
 * out; a tap shows the next colour (after the last comes the first), back leaves.
 */
class ScreenCheckFragment : BaseFragment<FragmentScreenCheckBinding, CommonViewModel>() {
    /**
     * Starts at -1, so the first tap shows index 0 (red). Until then, the title shows the hint.
     */
    private var index = -1

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_screen_check
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    /**
     * No status bar padding, so the colour fills the whole screen.
     */
    override fun isStatusBarPaddingEnabled(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = "点击屏幕切换颜色,返回键退出"
        binding.checkImage.setOnClickListener { showNext() }
    }

    private fun showNext() {
        // The index wraps after the last colour (grey) back to red.
        index = (index + 1) % COLORS.size
        // The drawable is cleared so it cannot cover the background colour.
        binding.checkImage.setImageDrawable(null)
        binding.checkImage.setBackgroundColor(COLORS[index])
        binding.title.text = "${NAMES[index]} (${index + 1}/${COLORS.size})"
        binding.title.setTextColor(TEXT_COLORS[index])
    }

    companion object {
        /**
         * COLORS, TEXT_COLORS and NAMES are read by the same index, so they must keep the same
         * order and length.
         */
        private val COLORS = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK, Color.GRAY)
        // readable on each colour: black on the light ones, white on the dark ones
        private val TEXT_COLORS = intArrayOf(Color.WHITE, Color.BLACK, Color.WHITE, Color.BLACK, Color.WHITE, Color.BLACK)
        private val NAMES = arrayOf("红色", "绿色", "蓝色", "白色", "黑色", "灰色")

        fun start(from: SupportFragment, bundle: Bundle?) {
            from.start(ScreenCheckFragment().apply { arguments = bundle })
        }
    }
}
