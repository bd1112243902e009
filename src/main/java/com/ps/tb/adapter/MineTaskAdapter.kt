/*
 * Binds the current user's own tasks into rows that show amount, id, detail and expiry time, with
 * tap-to-copy on the id and detail. It uses the same row layout as TaskAdapter, but turns the
 * action button into a "任务进度" link. That link opens ConsumerFragment for the tapped task, passing
 * the task id as a string under "taskId". The stored fragment is used only to get a context at
 * construction time.
 */
package com.ps.tb.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.support.AppContext
import app.support.ToastHelper
import com.ps.base.customview.recyclerview.BaseRecyclerAdapter
import com.ps.base.customview.recyclerview.CommonRecyclerViewHolder
import com.ps.tb.R
import com.ps.tb.bean.TaskBean
import com.ps.tb.ui.tools.ConsumerFragment
import me.yokeyword.fragmentation.SupportFragment
import java.text.SimpleDateFormat

/**
 * requireContext() is called at construction, so the fragment must be attached by then.
 */
class MineTaskAdapter(
    private val fragment: SupportFragment,
    data: MutableList<TaskBean>
) : BaseRecyclerAdapter<TaskBean>(fragment.requireContext(), data) {

    /**
     * Every lookup is asserted non-null, so the shared row layout must contain all seven ids.
     */
    override fun bindItem(holder: CommonRecyclerViewHolder?, data: TaskBean, position: Int) {
        val tvAmt = holder!!.itemView.findViewById<TextView>(R.id.C3)!!
        val tvId = holder.itemView.findViewById<TextView>(R.id.i4)!!
        val tvDetail = holder.itemView.findViewById<TextView>(R.id.X3)!!
        val btnSubmit = holder.itemView.findViewById<TextView>(R.id.x3)!!
        val tvExpire = holder.itemView.findViewById<TextView>(R.id.Z3)!!
        val ivCopyId: View = holder.itemView.findViewById<TextView>(R.id.S3)!!
        val ivCopyContent: View = holder.itemView.findViewById<TextView>(R.id.R3)!!

        tvAmt.text = "积分：" + data.amt
        tvId.text = "任务ID：" + data.id
        tvDetail.text = "任务内容：" + data.detail
        tvExpire.text = "到期时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(data.expireTime)
        ivCopyId.setOnClickListener {
            val cbm = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cbm.setPrimaryClip(ClipData.newPlainText("copy", data.id.toString()))
            ToastHelper.show("复制成功")
        }
        ivCopyContent.setOnClickListener {
            val cbm = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cbm.setPrimaryClip(ClipData.newPlainText("copy", data.detail))
            ToastHelper.show("复制成功")
        }

        // The label is set on every bind because the layout is shared with TaskAdapter, where the
        // same view acts as the submit button.
        btnSubmit.text = "任务进度"
        btnSubmit.setOnClickListener {
            val bundle = Bundle()
            // The id is sent as a string, so the receiving fragment must read "taskId" with
            // getString.
            bundle.putString("taskId", data.id.toString())
            // Starts from AppContext.topFragment, not from the adapter's own fragment, so the new
            // screen opens on whichever fragment is on top at tap time.
            ConsumerFragment.Launcher.start(AppContext.topFragment, bundle)
        }

    }


    override fun onItemClick(view: View?, bean: TaskBean?, position: Int, holder: CommonRecyclerViewHolder?) {

    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.Q0
    }

}
