/*
 * Edits the list of wheel entries in a bottom sheet, working on the same ArrayList the caller
 * passes in, so every change is visible to the caller at once. Rows edit bean content through
 * per-row text watchers. A delete icon removes an entry, one button appends an empty entry, and
 * another confirms. Each change sends "ok" to the callback, and closing drops entries with empty
 * content, reporting "cancel" if none remain. setCallbackAndList must run before the view is
 * created, because luckyList is dereferenced with !!.
 */
package com.ps.tb.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.google.android.material.bottomsheet.BaseBottomSheetDialogFragment
import com.ps.tb.R
import com.ps.tb.adapter.LuckyAdapter
import com.ps.tb.bean.LuckyBean
import app.support.ToastHelper

class LuckyDialog : BaseBottomSheetDialogFragment() {
    var dialogCallback: ResultCallback? = null;
    var luckyList: ArrayList<LuckyBean>? = null;

    override fun getLayoutId(): Int {
        return R.layout.l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.ps.base.R.style.a)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // drop empty entries before reporting back
        if (luckyList != null) {
            // Whitespace is not empty for TextUtils.isEmpty, so ["a", "", " "] becomes ["a", " "].
            val newList = luckyList!!.filter { TextUtils.isEmpty(it.content).not() }
            luckyList!!.clear()
            luckyList!!.addAll(newList)
        }
        // A null list falls to the else branch and reports "ok".
        if (luckyList != null && luckyList!!.size == 0) {
            dialogCallback?.onResult("cancel")
        } else {
            dialogCallback?.onResult("ok")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.v2)!!
        recyclerView.apply {

            this.layoutManager = LinearLayoutManager(this@LuckyDialog.context)
            this.adapter = LuckyAdapter(
                luckyList!!, R.layout.G0
            ) { data: LuckyBean, holder: View, position: Int ->
                val etContent: EditText = holder.findViewById<EditText>(R.id.z0)!!
                // The row keeps one watcher, for the bean it shows now, so typing updates this
                // row's bean only.
                etContent.removeTextChangedListener(etContent.tag as TextWatcher?)
                // Removing the old watcher before setText keeps the recycled row from writing this
                // bean's text into the bean it showed before.
                etContent.setText(data.content)
                etContent.tag = LuckyContentWatcher(data).also { etContent.addTextChangedListener(it) }
                holder.findViewById<ImageView>(R.id.w1)!!.setOnClickListener { view ->
                    if (luckyList!!.size == 1) {
                        ToastHelper.show("转盘个数不能少于一个")
                        return@setOnClickListener
                    }
                    // remove takes out the first element equal to data.
                    luckyList!!.remove(data)
                    this.adapter?.notifyDataSetChanged()
                    dialogCallback?.onResult("ok")
                }

            }
        }
        view.findViewById<View>(R.id.k)!!.setOnClickListener {
            // The new entry starts empty and is dropped on confirm or close unless text is typed
            // into it.
            luckyList!!.add(LuckyBean(""))
            recyclerView.adapter?.notifyDataSetChanged()
            dialogCallback?.onResult("ok")
        }
        view.findViewById<View>(R.id.y4)!!.setOnClickListener {
            if (luckyList != null) {
                val newList = luckyList!!.filter { TextUtils.isEmpty(it.content).not() }
                luckyList!!.clear()
                luckyList!!.addAll(newList)
                recyclerView.adapter?.notifyDataSetChanged()
            }
            // With nothing left, the sheet stays open so the user can type. Otherwise dismiss
            // triggers onDismiss, which filters again and reports a second result.
            if (luckyList != null && luckyList!!.size == 0) {
                ToastHelper.show("请输入转盘内容")
                dialogCallback?.onResult("cancel")
                return@setOnClickListener
            } else {
                dialogCallback?.onResult("ok")
                dismiss()
            }
        }
    }

    class LuckyContentWatcher(val bean: LuckyBean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This runs on every keystroke, so the bean always holds the current text without a
            // save step.
            bean.content = s?.toString() ?: ""
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    fun setCallbackAndList(
        dialogCallback: ResultCallback, list: ArrayList<LuckyBean>
    ): LuckyDialog {
        this.dialogCallback = dialogCallback
        this.luckyList = list
        return this;
    }
}
