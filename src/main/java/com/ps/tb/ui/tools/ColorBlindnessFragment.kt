/*
 * Shows a swipeable series of twelve colour-vision test plates, one ChildBlindnessFragment per
 * page, with a row of dots that marks the current page. onViewCreated fills beans with fixed image
 * resources and answer texts, then creates one page fragment and one dot for each bean. It then
 * attaches an adapter that serves pages from fragments, and a listener that brightens the dot for
 * the selected page. beans, fragments and the dots in binding.container share indexes, so pager
 * position n matches the n-th bean, fragment and dot.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.support.DpConverter
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.ColorBlindnessBean
import com.ps.tb.databinding.FragmentColorBlindnessBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

class ColorBlindnessFragment : BaseFragment<FragmentColorBlindnessBinding, CommonViewModel>() {

    /**
     * beans and fragments are parallel lists: entry i of fragments is the page built from entry i
     * of beans.
     */
    val beans = ArrayList<ColorBlindnessBean>()
    val fragments = ArrayList<ChildBlindnessFragment>()

    companion object {
        // Creates a new instance, passes bundle (which may be null) as its arguments, and pushes
        // it onto the caller's navigation stack.
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            fragment.start(ColorBlindnessFragment().apply {
                arguments = bundle
            })
        }
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_color_blindness
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("色盲检测")

        // The order of these additions sets the order of the pages and of the dots. Each answer
        // string is shown unchanged by its child page.
        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：12，看不到数字者为全色盲"
            this.srcId = R.mipmap.color_blindness_1
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：98，看不到数字者为全色盲"
            this.srcId = R.mipmap.color_blindness_2
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：26，红色盲看到：6，绿色盲看到：2，看不到数字者为全色盲"
            this.srcId = R.mipmap.color_blindness_3
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：29， 色盲者看到：70"
            this.srcId = R.mipmap.color_blindness_4
        })
        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：45，看不到数字者为全色盲"
            this.srcId = R.mipmap.color_blindness_5
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：291"
            this.srcId = R.mipmap.color_blindness_6
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：60"
            this.srcId = R.mipmap.color_blindness_7
        })

        // This plate and plates 9 and 12 carry answers that describe two figures in one image, so
        // their texts are longer than the single-number answers.
        beans.add(ColorBlindnessBean().apply {
            this.answer = "图一：红绿色盲者中的红色盲者只能找到紫色的线，而绿色盲者只能找到红色的线，但红绿色弱者、正常者则两线都找得到。图二：红绿色盲者中的红色盲者能读出6，而绿色盲者能读出2，但红绿色弱者及正常者则两个字都能读出来。"
            this.srcId = R.mipmap.color_blindness_8
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "图一：正常看应是一幅“牛”的图案，如看到的是一头“鹿”，就有可能是色盲或色弱。图二：正常者能读出6，红绿色盲者及红绿色弱者读成5，而全色弱者则全然读不出上述的两个字。"
            this.srcId = R.mipmap.color_blindness_9
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：816"
            this.srcId = R.mipmap.color_blindness_10
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "正常看到：286"
            this.srcId = R.mipmap.color_blindness_11
        })

        beans.add(ColorBlindnessBean().apply {
            this.answer = "图一：红绿色盲者及红绿色弱者大多能读成5，但全色弱者及正常者则大多数都读不出来。图二：红绿色盲者及红绿色弱者容易找到，但正常者及全色弱者大多找不到。"
            this.srcId = R.mipmap.color_blindness_12
        })

        // Each bean yields one page fragment and one 8×8dp dot with 3dp margins on each side,
        // added in list order.
        for (i in beans) {
            fragments.add(ChildBlindnessFragment(i))
            val v = View(context)
            val params = LinearLayout.LayoutParams(DpConverter.dpToPx(8).toInt(), DpConverter.dpToPx(8).toInt())
            v.setBackgroundResource(com.ps.base.R.drawable.indicator_dot)
            // indexOf returns the first position of an element equal to i. Here it leaves the
            // first dot at alpha 1 and dims the rest to 0.25, which matches page 0, the page shown
            // on open.
            if (beans.indexOf(i) == 0) {
                v.alpha = 1f
            } else {
                v.alpha = 0.25f
            }
            params.leftMargin = DpConverter.dpToPx(3).toInt()
            params.rightMargin = DpConverter.dpToPx(3).toInt()
            binding.container.addView(v, params)
        }

        // getCount uses beans.size while getItem indexes fragments, so the two lists must stay the
        // same length. Passing childFragmentManager nests the pages inside this fragment.
        binding.pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return beans.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Every child of container is treated as a dot. For example, selecting position 3 sets
            // dot 3 to alpha 1 and dots 0–2 and 4–11 to 0.25.
            override fun onPageSelected(position: Int) {
                for (i in 0..binding.container.childCount - 1) {
                    if (i == position) {
                        binding.container.getChildAt(i).alpha = 1f
                    } else {
                        binding.container.getChildAt(i).alpha = 0.25f
                    }
                }
            }
        })
    }
}
