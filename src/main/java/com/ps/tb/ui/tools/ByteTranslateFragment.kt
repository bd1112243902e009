/*
 * Converts a number typed by the user from one radix to another, both picked from spinners
 * offering bases 2 through 36. The two spinners report item positions, which are stored in
 * fromBase and toBase and only turned into radix values through the bases list when the button is
 * pressed. The button handler rejects empty input, hides the keyboard and writes the converted
 * text into the output field. The bases list and the label list are built separately but must stay
 * in the same order, since one spinner position indexes both.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import filetools.RadixConverter
import app.support.ToastHelper
import adapter.StringAdapter
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentByteTranslateBinding
import com.ps.tb.viewmodel.CommonViewModel
import me.yokeyword.fragmentation.SupportFragment

class ByteTranslateFragment : BaseFragment<FragmentByteTranslateBinding, CommonViewModel>() {

    override fun loadData() {
        
    }

    /**
     * Maps a spinner position to its radix: index i holds base i + 2, so index 14 gives 16.
     */
    private val bases = createBaseValues()
    /**
     * Holds a spinner position, not a radix: 9 looks up bases[9], which is 11. The spinner
     * listeners overwrite both fields once a selection is made.
     */
    private var fromBase = 9
    private var toBase = 9
    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_byte_translate
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar("进制转换")



        // The adapter's labels come from createBaseLabels, so position n here means the same base
        // as bases[n].
        binding.sourceSpinner.adapter = StringAdapter(context!!, createBaseLabels())
        binding.sourceSpinner.onItemSelectedListener = object : OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                setFromBase(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.sourceSpinner.setPopupBackgroundResource(R.drawable.spinner_popup_background)
        // Position 8 selects base 10 as the default source.
        binding.sourceSpinner.setSelection(8,true)

        binding.targetSpinner.onItemSelectedListener = object : OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                setToBase(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.targetSpinner.adapter = StringAdapter(context!!, createBaseLabels())
        binding.targetSpinner.setPopupBackgroundResource(R.drawable.spinner_popup_background)
        // Position 14 selects base 16 as the default target.
        binding.targetSpinner.setSelection(14,true)

        binding.translateButton.setOnClickListener {
            // Empty input returns early with a hint that names the current source radix, looked up
            // through bases[fromBase].
            if(TextUtils.isEmpty(binding.inputEditText.text)){
                ToastHelper.showInfo("请输入"+bases[fromBase]+"进制数字")
                return@setOnClickListener
            }
            hideKeyboard()
            // The stored positions are turned into radix values only here, so a selection change
            // takes effect on the next press.
            binding.outputEditText.setText(RadixConverter.convert(binding.inputEditText.text.toString(),bases[fromBase],bases[toBase]))

        }
    }

    /**
     * Returns 2 through 36 in ascending order, 35 entries in total.
     */
    fun createBaseValues():ArrayList<Int>{
        val result = ArrayList<Int>()
        result.add(2)
        result.add(3)
        result.add(4)
        result.add(5)
        result.add(6)
        result.add(7)
        result.add(8)
        result.add(9)
        result.add(10)
        result.add(11)
        result.add(12)
        result.add(13)
        result.add(14)
        result.add(15)
        result.add(16)
        result.add(17)
        result.add(18)
        result.add(19)
        result.add(20)
        result.add(21)
        result.add(22)
        result.add(23)
        result.add(24)
        result.add(25)
        result.add(26)
        result.add(27)
        result.add(28)
        result.add(29)
        result.add(30)
        result.add(31)
        result.add(32)
        result.add(33)
        result.add(34)
        result.add(35)
        result.add(36)
        return result
    }

    /**
     * Must match createBaseLabels' order and count entry for entry, or a spinner label would
     * convert with a different base.
     */
    fun createBaseLabels():ArrayList<String>{
        val result = ArrayList<String>()
        result.add("2进制")
        result.add("3进制")
        result.add("4进制")
        result.add("5进制")
        result.add("6进制")
        result.add("7进制")
        result.add("8进制")
        result.add("9进制")
        result.add("10进制")
        result.add("11进制")
        result.add("12进制")
        result.add("13进制")
        result.add("14进制")
        result.add("15进制")
        result.add("16进制")
        result.add("17进制")
        result.add("18进制")
        result.add("19进制")
        result.add("20进制")
        result.add("21进制")
        result.add("22进制")
        result.add("23进制")
        result.add("24进制")
        result.add("25进制")
        result.add("26进制")
        result.add("27进制")
        result.add("28进制")
        result.add("29进制")
        result.add("30进制")
        result.add("31进制")
        result.add("32进制")
        result.add("33进制")
        result.add("34进制")
        result.add("35进制")
        result.add("36进制")
        return result
    }



    /**
     * Stores the raw position; the radix is looked up later through bases.
     */
    fun setFromBase(position:Int){

        fromBase = position
    }
    fun setToBase(position: Int){
        toBase = position
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    companion object Launcher{
        /**
         * Passes the bundle through as the new fragment's arguments and pushes it on top of the
         * caller.
         */
        fun start(from: SupportFragment, bundle:Bundle?){
            val to = ByteTranslateFragment()
            to.arguments = bundle
            from.start(to)
        }

    }


}
