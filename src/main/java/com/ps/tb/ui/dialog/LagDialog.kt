/*
 * Shows a bottom sheet of translation language choices, each a code and a Chinese display name,
 * and marks the entry whose code equals selectedId. Tapping a row closes the sheet and reports
 * "code-name" to the callback. Both values come from setCallbackAndSelectedId, which must be
 * called before the view is created for the mark to appear.
 */
package com.ps.tb.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.google.android.material.bottomsheet.BaseBottomSheetDialogFragment
import com.ps.tb.R
import com.ps.tb.adapter.LagAdapter
import com.ps.tb.bean.LagBean

class LagDialog : BaseBottomSheetDialogFragment() {
    var dialogCallback: ResultCallback? = null;
    /**
     * When this is empty, no row is marked; a code that is not in the list also marks nothing.
     */
    var selectedId: String = ""
    override fun getLayoutId(): Int {
        return R.layout.j
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.ps.base.R.style.a)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is rebuilt on each view creation, so the checked flag comes only from
        // selectedId, never from earlier taps.
        val list = ArrayList<LagBean>()
        list.add(LagBean("auto", "自动检测"))
        list.add(LagBean("zh", "中文"))
        list.add(LagBean("en", "英文"))
        list.add(LagBean("yue", "粤语"))
        list.add(LagBean("jp", "日语"))
        list.add(LagBean("kor", "韩语"))
        list.add(LagBean("fra", "法语"))
        list.add(LagBean("th", "泰语"))
        list.add(LagBean("ara", "阿拉伯语"))
        list.add(LagBean("ru", "俄语"))
        list.add(LagBean("pt", "葡萄牙语"))
        list.add(LagBean("de", "德语"))
        list.add(LagBean("it", "意大利语"))
        list.add(LagBean("el", "希腊语"))
        list.add(LagBean("nl", "荷兰语"))
        list.add(LagBean("pl", "波兰语"))
        list.add(LagBean("bul", "保加利亚语"))
        list.add(LagBean("est", "爱沙尼亚语"))
        list.add(LagBean("dan", "丹麦语"))
        list.add(LagBean("fin", "芬兰语"))
        list.add(LagBean("cs", "捷克语"))
        list.add(LagBean("rom", "罗马语"))
        list.add(LagBean("slo", "斯洛文尼亚语"))
        list.add(LagBean("swe", "瑞典语"))
        list.add(LagBean("hu", "匈牙利语"))
        list.add(LagBean("cht", "繁体中文"))
        list.add(LagBean("vie", "越南语"))
        // Only the first entry with a matching code is marked; the break stops the scan there.
        if (TextUtils.isEmpty(selectedId).not()) {
            for (bean in list) {
                if (bean.id == selectedId) {
                    bean.checked = true
                    break;
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.v2)!!.apply {
            this.layoutManager = LinearLayoutManager(this@LagDialog.context)
            this.adapter = LagAdapter(
                list, R.layout.F0
            ) { lang: LagBean, holder: View, position: Int ->
                val tvName = holder.findViewById<TextView>(R.id.s4)!!
                val ivCheck = holder.findViewById<ImageView>(R.id.s1)!!
                tvName.text = lang.desc
                // The visibility is set on every bind in both directions, since a recycled row may
                // still show the mark from another entry.
                ivCheck.visibility = if (lang.checked) View.VISIBLE else View.GONE
                holder.setOnClickListener { view ->
                    dismiss()
                    // For example, tapping the English row sends "en-英文". No code in this list
                    // contains a hyphen, so the text before the first '-' is the code.
                    dialogCallback?.onResult("${lang.id}-${lang.desc}")
                }
            }
        }


    }

    /**
     * Returns this so the call can be chained with show.
     */
    fun setCallbackAndSelectedId(
        dialogCallback: ResultCallback,
        selectedId: String
    ): LagDialog {
        this.dialogCallback = dialogCallback
        this.selectedId = selectedId
        return this;
    }
}
