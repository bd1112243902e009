/*
 * Recycler adapter listing ConsumerBean rows for AcceptConsumerFragment. Each bound row shows
 * score, task, deadline and status text, and offers copy buttons for the row id and detail. For
 * status 0 it lets the user enter a name and submit the row through the fragment's presenter. The
 * fragment supplies the context, the expired flag and the presenter.
 */
package com.ps.tb.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import callback.ResultCallback
import com.google.gson.JsonObject
import com.ps.base.customview.recyclerview.BaseRecyclerAdapter
import com.ps.base.customview.recyclerview.CommonRecyclerViewHolder
import com.ps.tb.R
import com.ps.tb.bean.ConsumerBean
import com.ps.tb.ui.dialog.WXNameInputDialog
import com.ps.tb.ui.tools.AcceptConsumerFragment
import java.text.SimpleDateFormat
import app.support.ToastHelper

class AcceptConsumerAdapter(
    val fragment: AcceptConsumerFragment,
    data: List<ConsumerBean>,
) : BaseRecyclerAdapter<ConsumerBean>(fragment.requireContext(), data) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_accept_consumer
    }

    override fun bindItem(holder: CommonRecyclerViewHolder?, data: ConsumerBean, position: Int) {
        val tvScore = holder!!.itemView.findViewById<TextView>(R.id.tv_score)!!
        val tvOrderId = holder.itemView.findViewById<TextView>(R.id.tv_order_id)!!
        val tvDesc = holder.itemView.findViewById<TextView>(R.id.tv_desc)!!
        val tvAction = holder.itemView.findViewById<TextView>(R.id.tv_action)!!
        val tvExpireTime = holder.itemView.findViewById<TextView>(R.id.tv_expire_time)!!
        val tvStatus = holder.itemView.findViewById<TextView>(R.id.tv_status)!!
        val tvPublisher = holder.itemView.findViewById<TextView>(R.id.tv_publisher)!!
        val copyOrderId = holder.itemView.findViewById<TextView>(R.id.copy_order_id)!!
        val copyOrderDetail = holder.itemView.findViewById<TextView>(R.id.copy_order_detail)!!
        // TextUtils.isEmpty treats null and empty alike, leaving only the label.
        if (!TextUtils.isEmpty(data.submit)) {
            tvPublisher.text = "提交人：${data.submit}"
        } else {
            tvPublisher.text = "提交人："
        }
        tvScore.text = "积分：${data.amt}"
        tvOrderId.text = "任务ID：${data.parentId}"
        tvDesc.text = "任务内容：${data.detail}"
        // The pattern gives year-month-day, then 24-hour time to the second.
        tvExpireTime.text = "到期时间：" + SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss").format(data.expireTime)
        tvAction.text = statusText(data.status)
        // The action button shows only for status 0 or 2, labelled submit for 0 and platform
        // appeal otherwise; the next text assignment overrides the statusText one.
        tvAction.visibility = if (data.status == 0 || data.status == 2)  View.VISIBLE else View.GONE
        tvAction.text = if (data.status == 0) "提交" else "申请平台介入"
        tvStatus.text = "当前状态：" +  statusText(data.status)

        // Copies the row's own id, not the parentId shown as the task ID.
        copyOrderId.setOnClickListener {
            val manager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("copy",
                data.id.toString()))
            ToastHelper.showSuccess( "复制成功")
        }
        copyOrderDetail.setOnClickListener {
            val manager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("copy",
                data.detail))
            ToastHelper.showSuccess( "复制成功")
        }
        // expiredFlag is read at bind time, so a later change takes effect only after the row is
        // rebound.
        tvAction.isEnabled = fragment.expiredFlag == 0
        // Only status 0 reacts to a click. A dialog result of cancel is ignored; any other result
        // becomes submit in a JSON copy of the row with status 1, which is sent through
        // addConsumer.
        tvAction.setOnClickListener {
            if (data.status == 0) {
                WXNameInputDialog().setListener(object : ResultCallback {
                    override fun onResult(s: String) {
                        if (s != "cancel") {
                            val obj = JsonObject()
                            obj.addProperty("phone", data.phone)
                            obj.addProperty("amt", data.amt)
                            obj.addProperty("deposit", data.deposit)
                            obj.addProperty("publisher", data.publisher)
                            obj.addProperty("detail", data.detail)
                            obj.addProperty("submit", s)
                            obj.addProperty("parentId", data.parentId)
                            obj.addProperty("id", data.id)
                            obj.addProperty("status", 1)
                            fragment.presenter!!.addConsumer(obj)
                        }
                    }
                }).show(fragment.requireFragmentManager(), "WXNameInputDialog")
            }
        }

    }

    /**
     * Maps status codes 0 to 4 to their labels; any other code gives an empty string.
     */
    fun statusText(status: Int): String {
        return when (status) {
            0 -> "提交"
            1 -> "已提交"
            2 -> "已拒绝"
            3 -> "已确认"
            4 -> "平台拒绝"
            else -> ""
        }
    }

    /**
     * Row clicks do nothing; only the inner buttons react.
     */
    override fun onItemClick(view: View?, bean: ConsumerBean?, position: Int, holder: CommonRecyclerViewHolder?) {
    }
}
