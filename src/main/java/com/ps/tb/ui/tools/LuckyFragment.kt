/*
 * Shows a prize wheel that starts with eight placeholder prizes, lets the user rename prizes
 * through a dialog, and stops each spin on a random slot. The shared `prizeInfo` holds the wheel's
 * entries. The dialog builder reads it, `PrizeSelectListener` replaces its details, and the spin
 * handler picks an index from its current size. Each change to `prizeInfo.details` is followed by
 * `setPrizeInfo` so the wheel gets the new list.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.view.View
import callback.ResultCallback
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.LuckyBean
import com.ps.tb.databinding.FragmentLuckyBinding
import com.ps.tb.ui.dialog.LuckyDialog
import com.ps.tb.viewmodel.CommonViewModel
import java.util.Random
import me.yokeyword.fragmentation.SupportFragment
import prize.PrizeInfo
import prize.PrizeItem
import tech.oom.luckpan.NewLuckView

class LuckyFragment : BaseFragment<FragmentLuckyBinding, CommonViewModel>() {

    companion object {

        /**
         * Builds the fragment with the given bundle as its arguments and pushes it onto the
         * caller's fragment stack.
         */
        fun start(
            fragment: SupportFragment,
            bundle: Bundle?
        ) {
            val f = LuckyFragment()
            f.arguments = bundle
            fragment.start(f)
        }

        /**
         * The same `list` instance is given to both the dialog and this listener. When "ok"
         * arrives, the prizes are rebuilt from whatever that list holds then. Any other result
         * string leaves the wheel unchanged.
         */
        class PrizeSelectListener(private val list: ArrayList<LuckyBean>, private val fragment: LuckyFragment) : ResultCallback {
            override fun onResult(s: String) {
                if (s == "ok") {
                    val prizes =  ArrayList<PrizeItem>()
                    for (bean in list) {
                        // Only the name is carried over from each bean; every other `PrizeItem`
                        // field starts from its default.
                        val prize = PrizeItem()
                        prize.prizeName = bean.content
                        prizes.add(prize)
                    }
                    fragment.prizeInfo.details = prizes
                    fragment.binding.luckWheel.setPrizeInfo(fragment.prizeInfo)
                }
            }
        }


        private fun LuckyFragment.showPrizeDialog(view: View) {
            val list = ArrayList<LuckyBean>()
            // Copies the wheel's current prize names into beans, so the dialog opens showing the
            // entries now on the wheel.
            for (prize in prizeInfo.details) {
                list.add(LuckyBean(prize.prizeName))
            }
            val dialog = LuckyDialog().setCallbackAndList(PrizeSelectListener(list, this), list)
            dialog.show(requireFragmentManager(), "luckyDialog")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_lucky
    override fun getBindingVariableId(): Int = 1
    override fun createViewModel(): CommonViewModel = CommonViewModel()
    override fun loadData() {}

    val prizeInfo = PrizeInfo()
    private var canSpin = true

    override fun onDestroy() {
        super.onDestroy()
        if (isBindingReady()) {
            binding.luckWheel.removeCallbacks(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("幸运大转盘")
        binding.luckWheel.setIndicatorResourceId(R.mipmap.ic_lucky_indicator)
        val prizes = ArrayList<PrizeItem>()
        // The range 0..7 is inclusive, giving eight entries whose names end in 0 through 7.
        for (k in 0..7) {
            val prize = PrizeItem()
            prize.prizeName = "我是转盘$k"
            prizes.add(prize)
        }
        prizeInfo.details = prizes
        binding.luckWheel.setPrizeInfo(prizeInfo)

        binding.luckWheel.setLuckViewListener(object :
            NewLuckView.LuckViewListener {
            override fun onStart() {
                // Disables the wheel so it cannot be restarted mid-spin; `onEnd` re-enables it.
                binding.luckWheel.setEnable(false)
                binding.luckWheel.postDelayed({
                    // The index lies in [0, size). For example, with 8 prizes a draw of 5 stops on
                    // slot 5. An empty details list would make `nextInt(0)` throw
                    // `IllegalArgumentException`.
                    val each = Random().nextInt(prizeInfo.details.size)
                    val stop = each % prizeInfo.details.size
                    binding.luckWheel.setStop(stop)
                }, 2000)
            }

            override fun onEnd(id: Int) {
                binding.luckWheel.setEnable(true)
            }
        })

        binding.button.setOnClickListener {
            showPrizeDialog(it)
        }

    }
}
