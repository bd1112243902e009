/*
 * Binds consumer records for one task into list rows and lets the viewer act on them. Each row
 * shows labelled text fields and copies the id or detail to the clipboard on tap. Reject and
 * confirm buttons appear only for status 1. Reject opens RejectWaringDialog and acts only on an
 * "ok" result, while confirm acts at once. Both rebuild the record as JSON with the session user's
 * phone and a new status (2 or 3) and pass it to fragment.presenter.addConsumer, so
 * SessionState.userInfo and the presenter must be set before any tap.
 */
package com.ps.tb.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.filetools.SessionState
import app.support.ToastHelper
import callback.ResultCallback
import com.google.gson.JsonObject
import com.ps.base.customview.recyclerview.BaseRecyclerAdapter
import com.ps.base.customview.recyclerview.CommonRecyclerViewHolder
import com.ps.tb.R
import com.ps.tb.bean.ConsumerBean
import com.ps.tb.ui.dialog.RejectWaringDialog
import com.ps.tb.ui.tools.ConsumerFragment
import java.text.SimpleDateFormat

/**
 * The context comes from fragment.requireContext(), so the adapter must be built while the
 * fragment is attached. The fragment is kept to reach its presenter and fragment manager from
 * click handlers.
 */
class ConsumerAdapter(
    val fragment: ConsumerFragment,
    data: MutableList<ConsumerBean>
) : BaseRecyclerAdapter<ConsumerBean>(fragment.requireContext(), data) {

    /**
     * Every view lookup is asserted non-null, so the row layout must contain all ten ids.
     * Listeners are replaced on each bind, so a recycled row always acts on the bean bound last.
     */
    override fun bindItem(holder: CommonRecyclerViewHolder?, data: ConsumerBean, position: Int) {
        val tvAmt = holder!!.itemView.findViewById<TextView>(R.id.C3)!!
        val tvId = holder.itemView.findViewById<TextView>(R.id.i4)!!
        val tvDetail = holder.itemView.findViewById<TextView>(R.id.X3)!!
        val btnSubmit: View = holder.itemView.findViewById<TextView>(R.id.x3)!!
        val btnReject: View = holder.itemView.findViewById<TextView>(R.id.T4)!!
        val tvExpire = holder.itemView.findViewById<TextView>(R.id.Z3)!!
        val tvPublisher = holder.itemView.findViewById<TextView>(R.id.k5)!!
        val tvStatus = holder.itemView.findViewById<TextView>(R.id.M4)!!
        val ivCopyId: View = holder.itemView.findViewById<TextView>(R.id.S3)!!
        val ivCopyContent: View = holder.itemView.findViewById<TextView>(R.id.R3)!!

        // In Kotlin, concatenating a null gives the text "null", so a missing submitter shows the
        // label with an empty value instead.
        if (data.submit != null) {
            tvPublisher.text = "提交人：" + data.submit
        } else {
            tvPublisher.text = "提交人：" + ""
        }
        // Codes outside 0..4 show the label with an empty value (see statusText).
        tvStatus.text = "当前状态：" + statusText(data.status)
        tvAmt.text = "积分：" + data.amt
        tvId.text = "任务ID：" + data.id
        tvDetail.text = "任务内容：" + data.detail
        // A new formatter is built on each bind and uses the device's default time zone.
        // expireTime must be non-null.
        tvExpire.text = "到期时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(data.expireTime)
        // Copies the id as its decimal string, using the adapter's context to reach the clipboard
        // service.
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

        // Both branches set visibility, so a recycled row that last showed a status-1 item does
        // not keep visible buttons.
        btnReject.visibility = if (data.status == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        btnSubmit.visibility = if (data.status == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The dialog only reports a result string; the request is sent from its callback, not when
        // the dialog opens.
        btnReject.setOnClickListener {
            RejectWaringDialog().setListener(object : ResultCallback {
                override fun onResult(s: String) {
                    // Any result other than "ok", such as a cancel, sends nothing.
                    if (s == "ok") {
                        val jsonObject = JsonObject()
                        // Throws if no user is logged in, because userInfo is asserted non-null.
                        jsonObject.addProperty("phone", SessionState.userInfo!!.phone)
                        jsonObject.addProperty("amt", data.amt)
                        jsonObject.addProperty("deposit", data.deposit)
                        jsonObject.addProperty("publisher", data.publisher)
                        jsonObject.addProperty("detail", data.detail)
                        jsonObject.addProperty("parentId", data.parentId)
                        // Sent as epoch milliseconds through getTime, not as the formatted text
                        // shown in the row.
                        jsonObject.addProperty("expireTime", data.expireTime.time)
                        // 2: rejected
                        jsonObject.addProperty("status", 2)
                        jsonObject.addProperty("id", data.id)
                        // The same addConsumer call serves both reject and confirm; only the
                        // status field differs.
                        fragment.presenter!!.addConsumer(jsonObject)
                    }
                }
            }).show(fragment.requireFragmentManager(), "rejectWaringDialog")
        }
        // Confirming needs no dialog; it sends the same payload as reject but with status 3.
        btnSubmit.setOnClickListener {
            val jsonObject = JsonObject()
            jsonObject.addProperty("phone", SessionState.userInfo!!.phone)
            jsonObject.addProperty("amt", data.amt)
            jsonObject.addProperty("deposit", data.deposit)
            jsonObject.addProperty("publisher", data.publisher)
            jsonObject.addProperty("detail", data.detail)
            jsonObject.addProperty("parentId", data.parentId)
            jsonObject.addProperty("expireTime", data.expireTime.time)
            // 3: confirmed
            jsonObject.addProperty("status", 3)
            jsonObject.addProperty("id", data.id)
            fragment.presenter!!.addConsumer(jsonObject)
        }

    }

    /**
     * Row taps do nothing; all actions go through the buttons and copy icons bound above.
     */
    override fun onItemClick(view: View?, bean: ConsumerBean?, position: Int, holder: CommonRecyclerViewHolder?) {

    }

    /**
     * Every position uses one layout, so there is a single view type.
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.R0
    }

    /**
     * Maps a status code to its label, for example 1 gives "已提交" and 4 gives "平台拒绝". Any other
     * value, such as 5 or -1, gives an empty string.
     */
    private fun statusText(status: Int): String {
        return when (status) {
            0 -> "进行中"
            1 -> "已提交"
            2 -> "已拒绝"
            3 -> "已确认"
            4 -> "平台拒绝"
            else -> ""
        }
    }
}
