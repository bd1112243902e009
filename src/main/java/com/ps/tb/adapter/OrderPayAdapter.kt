/*
 * Shows a list of payment types, each with a title, a description and a selection state. The
 * isChecked flag of each PayTypeBean picks the row background and the checked or unchecked icon.
 * This adapter only reads that flag; it is set elsewhere and takes effect after a rebind.
 */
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
    /**
     * Does nothing here, so taps on a row do not change isChecked in this adapter.
     */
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

    /**
     * The bean parameter is nullable, but it is asserted non-null, so a null item throws. Views
     * come from the holder's cache rather than fresh lookups.
     */
    override fun bindItem(holder: CommonRecyclerViewHolder?, bean: PayTypeBean?, position: Int) {
        val articleView = holder!!.findViewCached(R.id.N1)
        val tvTile = holder.findViewCached(R.id.G5) as TextView
        val tvDesc = holder.findViewCached(R.id.W3) as TextView
        val ivPaySelect = holder.findViewCached(R.id.T5) as ImageView
        tvTile.text = bean!!.itemName
        tvDesc.text = bean.itemDesc
        // Both branches set the background and the icon, so a recycled row never keeps the look of
        // the item it showed before.
        if (bean.isChecked){
            articleView.setBackgroundResource(R.drawable.c)
            ivPaySelect.setImageResource(BaseR.mipmap.ic_pay_checked)
        }else{
            articleView.setBackgroundResource(R.drawable.b)
            ivPaySelect.setImageResource(BaseR.mipmap.ic_pay_unchecked)
        }

    }


}
