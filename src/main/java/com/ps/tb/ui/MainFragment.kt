/*
 * Shows a two-tab page. HomeFragment and MineFragment are loaded at once into one container, with
 * the first one visible. The radio group switches tabs by showing the chosen fragment and hiding
 * the one at currentIndex, which then records the new tab.
 */
package com.ps.tb.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.ps.base.R.color
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentMainBinding
import com.ps.tb.viewmodel.CommonViewModel

class MainFragment : BaseFragment<FragmentMainBinding, CommonViewModel>() {

    override fun getBindingVariableId(): Int {
        return 5
    }


    /**
     * Index in fragments of the child now shown; it starts at 0 to match the visible index passed
     * to loadMultipleRootFragment.
     */
    private var currentIndex = 0


    /**
     * Three slots, of which this class fills only 0 and 1.
     */
    var fragments = arrayOfNulls<BaseFragment<*, *>>(3)


    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun isStatusBarPaddingEnabled(): Boolean {
        return false
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The theme is applied to the activity before super.onActivityCreated runs.
        requireActivity().setTheme(R.style.AppTheme)
        super.onActivityCreated(savedInstanceState)
    }




    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).findViewById<View>(R.id.D2)!!.setBackgroundColor(
            resources.getColor(color.h))

        // 创建各个Fragment
        fragments[0] =
            HomeFragment()
        fragments[1] =
            MineFragment()

        // 将所有Fragment一次性加载进来
        loadMultipleRootFragment(R.id.b1, 0,
            fragments[0],
            fragments[1])
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onTabChecked(group, checkedId)
        }

    }

    private fun onTabChecked(
        group: RadioGroup,
        checkedId: Int,
    ) {
        when (checkedId) {
            // For example, on tab s2 with currentIndex 0, fragments[1] is shown, fragments[0] is
            // hidden and currentIndex becomes 1. Other ids change nothing.
            R.id.s2 -> showHideFragment(fragments[1], fragments[currentIndex]).also {
                currentIndex = 1
            }

            R.id.t2 -> showHideFragment(fragments[0], fragments[currentIndex]).also {
                currentIndex = 0
            }


        }
    }
}
