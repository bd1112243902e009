/*
 * Shows a bottom sheet listing the die faces 1 to 6. Tapping a row closes the sheet and passes
 * that face to the callback as a string, such as "4". The callback is set through the chainable
 * setter before showing; if it is never set, a tap only closes the sheet.
 */
package com.ps.tb.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.google.android.material.bottomsheet.BaseBottomSheetDialogFragment
import com.ps.tb.R
import com.ps.tb.adapter.DiceAdapter
import com.ps.tb.bean.DiceBean

class DiceDialog : BaseBottomSheetDialogFragment() {
    private var dialogCallback: ResultCallback? = null;
    override fun getLayoutId(): Int {
        return R.layout.h
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.ps.base.R.style.a)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is rebuilt on every view creation, so the rows are always faces 1 through 6 in
        // order.
        val list = ArrayList<DiceBean>()
        list.add(DiceBean(1))
        list.add(DiceBean(2))
        list.add(DiceBean(3))
        list.add(DiceBean(4))
        list.add(DiceBean(5))
        list.add(DiceBean(6))
        view.findViewById<RecyclerView>(R.id.v2)!!.apply {
            this.layoutManager = LinearLayoutManager(this@DiceDialog.context)
            this.adapter = DiceAdapter(
                list, R.layout.C0
            ) { data: DiceBean, holder: View, position: Int ->
                holder.findViewById<TextView>(R.id.s4)!!.text = data.size.toString();
                holder.setOnClickListener { view ->
                    dismiss()
                    // The result is the face number as text, so a receiver that needs a number
                    // must parse it back.
                    dialogCallback?.onResult(data.size.toString())
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained with show.
     */
    public fun setDialogCallback(dialogCallback: ResultCallback): DiceDialog {
        this.dialogCallback = dialogCallback
        return this;
    }
}
