package com.ps.tb.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ps.base.customview.recyclerview.BaseRecyclerAdapter
import com.ps.base.customview.recyclerview.CommonRecyclerViewHolder
import com.ps.tb.R
import com.ps.tb.bean.PayTypeBean
import com.ps.base.R as BaseR

class OrderPayAdapter(
    context: Context,
    date: MutableList<PayTypeBean>
) : BaseRecyclerAdapter<PayTypeBean>(context, date) {
    override fun onItemClick(
        view: View?,
        bean: PayTypeBean?,
        position: Int,
        holder: CommonRecyclerViewHolder?
    ) {

    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.H0
    }

    override fun bindItem(holder: CommonRecyclerViewHolder?, bean: PayTypeBean?, position: Int) {
        val articleView = holder!!.getView(R.id.N1)
        val tvTile = holder.getView(R.id.G5) as TextView
        val tvDesc = holder.getView(R.id.W3) as TextView
        val ivPaySelect = holder.getView(R.id.T5) as ImageView
        tvTile.text = bean!!.itemName
        tvDesc.text = bean.itemDesc
        if (bean.isChecked){
            articleView.setBackgroundResource(R.drawable.c)
            ivPaySelect.setImageResource(BaseR.mipmap.c)
        }else{
            articleView.setBackgroundResource(R.drawable.b)
            ivPaySelect.setImageResource(BaseR.mipmap.d)
        }

    }


}
