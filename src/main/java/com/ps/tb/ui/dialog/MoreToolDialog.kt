/*
 * Shows a bottom sheet listing tools by name. Tapping one closes the sheet and passes its url to
 * the callback. The tools and the callback are set through chainable setters before showing; with
 * no tools set, the list is empty.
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
import com.ps.tb.adapter.ToolAdapter
import com.ps.tb.bean.ToolBean

/**
 * 更多工具
 */
class MoreToolDialog
    : BaseBottomSheetDialogFragment() {
    var dialogCallback: ResultCallback? = null;
    // The dialog owns this list. setTools adds the caller's entries into it, so later adds or
    // removals on the caller's list do not change the rows.
    val tools: ArrayList<ToolBean> = ArrayList();
    override fun getLayoutId(): Int {
        return R.layout.h
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.ps.base.R.style.a)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.v2)!!.apply {
            this.layoutManager = LinearLayoutManager(this@MoreToolDialog.context)
            this.adapter = ToolAdapter(
                    tools, R.layout.C0
            ) { data: ToolBean, holder: View, position: Int ->
                holder.findViewById<TextView>(R.id.s4)!!.text = data.name;
                holder.setOnClickListener { view ->
                    dismiss()
                    // With no callback set, a tap only closes the sheet.
                    dialogCallback?.onResult(data.url)
                }
            }
        }
    }

    public fun setToolCallback(resultCallback: ResultCallback): MoreToolDialog {
        this.dialogCallback = resultCallback
        return this;
    }

    public fun setTools(tools: ArrayList<ToolBean>): MoreToolDialog {
        // Clearing first makes each call replace the previous tools instead of appending to them.
        this.tools.clear()
        this.tools.addAll(tools)
        return this;
    }
}
