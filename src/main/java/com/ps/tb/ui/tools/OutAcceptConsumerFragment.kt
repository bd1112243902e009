/*
 * Hosts two AcceptConsumerFragment pages, built with indexes 0 and 1, in a ViewPager under a
 * two-title tab strip. Once the view exists, onViewCreated hands the titles to the tab layout. It
 * then calls initPager, which creates the pages, sets the adapter, binds a TabPagerBinder and
 * links tab and pager selection both ways. tabTitles and fragments share positions, so the page
 * count and the titles must line up index for index.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentConsumerOutBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import app.filetools.TabPagerBinder
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ps.base.R as BaseR

class OutAcceptConsumerFragment : BaseFragment<FragmentConsumerOutBinding, CommonViewModel>() {

    companion object Starter {
        /**
         * Stores the given bundle, which may be null, as the new fragment's arguments and pushes
         * the fragment onto the fragmentation back stack from the calling fragment.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val newFragment = OutAcceptConsumerFragment()
            newFragment.arguments = bundle
            fragment.start(newFragment)
        }
    }

    /**
     * Positions line up with fragments: index 0 is the first tab and the page built with 0, and
     * index 1 is the second. getPageTitle reads from here, so both collections must keep the same
     * length or a title lookup goes out of range.
     */
    val tabTitles = arrayOf(
        "进行中",
        "已过期",
    )

    var fragments: ArrayList<Fragment> = ArrayList(2)
    override fun loadData() {

    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_consumer_out
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab data is set before initPager wires the listeners that move between tabs and
        // pages.
        binding.tabLayout.setTabData(tabTitles)
        initPager()
    }

    override fun getStatusBarColor(): Int {
        return BaseR.color.status_bar_color
    }

    fun initPager() {
        fragments.add(AcceptConsumerFragment(0))  //子Fragment
        fragments.add(AcceptConsumerFragment(1))  //子Fragment

        // With two pages, a limit of 1 keeps the page beside the current one alive, so both pages
        // stay created while switching.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the instances built above rather than new ones, so each page keeps the
                // index it was constructed with.
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }
        }


        val tabPagerBinder = TabPagerBinder(activity)
        tabPagerBinder.setDuration(500)
        tabPagerBinder.bind(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes update the tab here, and onTabSelect below moves the pager when a tab is picked,
            // keeping both in step.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, true);
            }
        })
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }
}
