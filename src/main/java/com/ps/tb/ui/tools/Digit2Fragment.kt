/*
 * Shows a clock full-screen using the size, text color, background color and landscape flag from
 * the arguments bundle that DigitFragment builds. requireArguments throws if no bundle was
 * supplied. A missing key reads as 0 or false under the standard Bundle getters. When landscape is
 * set, a one-shot pre-draw listener waits until the root layout has been measured, then widens the
 * root and the clock to the root's height, rotates the clock 90 degrees and shifts it left so it
 * stays centred.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentDigit2Binding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * 数字时钟显示界面
 */
class Digit2Fragment: BaseFragment<FragmentDigit2Binding, CommonViewModel>() {
    override fun loadData() {

    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_digit_2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clockView.setTextSize(requireArguments().getFloat("size"))
        binding.clockView.setTextColor(requireArguments().getInt("tvColor"))
        binding.rootLayout.setBackgroundColor(requireArguments().getInt("bgColor"))

        if (requireArguments().getBoolean("landscape")) { //是否横屏显示

            // Runs once, just before the first draw, when height and width hold measured values.
            // Read directly in onViewCreated, they would not yet be measured.
            OneShotPreDrawListener.add(binding.clockView, Runnable {

                //计算需要位移的大小
                val offsetX = (binding.rootLayout.height - binding.rootLayout.width) * 0.5f;

                binding.rootLayout.layoutParams.width = binding.rootLayout.height
                binding.rootLayout.requestLayout()

                binding.clockView.layoutParams.width = binding.rootLayout.height
                binding.clockView.requestLayout()

                // For example, a root 1080 wide and 1920 tall gives offsetX 420. The clock becomes
                // 1920 wide with its centre at 960, and after rotation the shift of -420 moves
                // that centre to 540, the middle of the screen.
                binding.clockView.rotation = 90.0f
                binding.clockView.translationX = -offsetX
            })
        }

    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    /**
     * Gives a black status bar for the clock screen.
     */
    override fun getStatusBarColor(): Int {
        return com.ps.ad.R.color.black
    }

    companion object Launcher {

        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val newFragment = Digit2Fragment()
            newFragment.arguments = bundle
            fragment.start(newFragment)
        }
    }

}
