/*
 * Shows lottery draw results in two presenter round trips: loadData asks for the list of lottery
 * types, and showLotteryList fills the spinner and picks the first entry. Picking an entry stores
 * its id in lotteryId and shows its remarks. The query button sends that id to the presenter, and
 * showResult fills in the draw date, numbers and up to six prize rows. Both callbacks show the
 * response's reason in an error toast when it carries no result.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import app.support.ToastHelper
import app.presenter.LotteryPresenter
import adapter.LotteryNameAdapter
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.CPListResult
import com.ps.tb.bean.JHCPBean
import com.ps.tb.bean.JHCPListBean
import com.ps.tb.databinding.FragmentCpBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment
import contract.LotteryView
import java.util.TreeMap

class CPFragment : BaseFragment<FragmentCpBinding, CommonViewModel>(), LotteryView {


    /**
     * The presenter is only created here, so the query button's presenter!! relies on loadData
     * having run before any click.
     */
    override fun loadData() {
        presenter = LotteryPresenter(this)
        val params = TreeMap<String, String>()
        params["key"] = "YOUR_JUHE_APP_KEY"
        presenter!!.queryLotteryTypes(params)
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cp
    }

    /**
     * Null until loadData runs; it calls back into showLotteryList and showResult.
     */
    private var presenter: LotteryPresenter? = null
    /**
     * Fills the fixed prize slots 0 to 5 in the order the prizes arrive, then blanks any slots
     * left over from a previous query.
     */
    override fun showResult(result: JHCPBean) {
        if(result.result != null){
            binding.dateText.text = result.result!!.lottery_date
            binding.resultNumberText.text = result.result!!.lottery_res
            binding.resultText.text = result.result!!.lottery_res
            val prizes = result.result!!.lottery_prize
            // Counts every prize, including those past the sixth, which match no slot in the when
            // and are ignored.
            var count = 0
            if(prizes != null){
                for(prize in prizes){
                    // Slot 0 has no separate amount view, so its amount is written into
                    // resultText, replacing the lottery_res set just above.
                    when(count){
                        0->{
                            binding.resultText.text = "¥"+prize.prize_amount
                            binding.prize0Name.text = prize.prize_name
                        }
                        1->{
                            binding.prize1Amount.text = "¥"+prize.prize_amount
                            binding.prize1Name.text = prize.prize_name
                        }
                        2->{
                            binding.prize2Amount.text = "¥"+prize.prize_amount
                            binding.prize2Name.text = prize.prize_name
                        }
                        3->{
                            binding.prize3Amount.text = "¥"+prize.prize_amount
                            binding.prize3Name.text = prize.prize_name
                        }
                        4->{
                            binding.prize4Amount.text = "¥"+prize.prize_amount
                            binding.prize4Name.text = prize.prize_name
                        }
                        5->{
                            binding.prize5Amount.text = "¥"+prize.prize_amount
                            binding.prize5Name.text = prize.prize_name
                        }
                    }
                    count++
                }
            }
            // Blanks the slots this response did not fill: with 3 prizes, count is 3 and slots 3,
            // 4 and 5 are cleared. When count reaches 6 or more, the range is empty and nothing is
            // cleared.
            for(i in count..5){
                when(i){
                    0->{
                        binding.resultText.text = ""
                        binding.prize0Name.text = ""
                    }
                    1->{
                        binding.prize1Amount.text = ""
                        binding.prize1Name.text = ""
                    }
                    2->{
                        binding.prize2Amount.text = ""
                        binding.prize2Name.text = ""
                    }
                    3->{
                        binding.prize3Amount.text = ""
                        binding.prize3Name.text = ""
                    }
                    4->{
                        binding.prize4Amount.text = ""
                        binding.prize4Name.text = ""
                    }
                    5->{
                        binding.prize5Amount.text = ""
                        binding.prize5Name.text = ""
                    }
                }
            }
        }else{
            // A missing result only shows the reason; the views keep what the last successful
            // query left.
            ToastHelper.showError(result.reason)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar("彩票中奖查询")
        binding.lotterySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Indexes listResults by spinner position, which works because the adapter is
                // built from that same list.
                setLotteryId(listResults[position].lottery_id.toString())
                binding.remarkText.text = "注："+listResults[position].remarks
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.queryButton.setOnClickListener {
            // lotteryId stays empty until showLotteryList has stored a type, so a query before the
            // list loads only shows a hint.
            if(TextUtils.isEmpty(lotteryId)){
                ToastHelper.showInfo("请选择要查询的彩票类型")
                return@setOnClickListener
            }
            hideKeyboard()
            // The same key parameter is sent as in loadData, together with the selected lottery
            // id.
            val params = TreeMap<String, String>()
            params["lottery_id"] = lotteryId
            params["key"] = "YOUR_JUHE_APP_KEY"
            presenter!!.queryLottery(params)
        }
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    /**
     * Empty means no lottery type has been chosen yet; it is set by showLotteryList and by the
     * spinner listener.
     */
    private var lotteryId = ""
    val listResults = ArrayList<CPListResult>()
    /**
     * An empty or null result list leaves the previous list and spinner untouched and shows the
     * reason instead.
     */
    override fun showLotteryList(result: JHCPListBean) {
        if(result.result.isNullOrEmpty()){
            ToastHelper.showError(result.reason)
        }else{
            listResults.clear()
            listResults.addAll(result.result!!)
            binding.lotterySpinner.adapter = LotteryNameAdapter(context!!, listResults)
            binding.lotterySpinner.setPopupBackgroundResource(R.drawable.spinner_popup_background)
            binding.lotterySpinner.setSelection(0,true)
            // The first entry's id and remarks are set directly rather than left to the listener,
            // so a query works right after the list loads.
            lotteryId = listResults[0].lottery_id.toString()
            binding.remarkText.text = "注："+listResults[0].remarks
        }
    }

    companion object Launcher{
        fun start(from: SupportFragment,bundle:Bundle?){
            val to = CPFragment()
            to.arguments = bundle
            from.start(to)
        }

    }
    /**
     * Called from the spinner listener with the selected entry's id as text.
     */
    fun setLotteryId(lotteryId:String){
        this.lotteryId = lotteryId
    }

}
