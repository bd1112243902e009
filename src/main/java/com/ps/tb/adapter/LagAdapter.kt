/*
 * Hands a LagBean list, a row layout id and a bind listener to BaseAdapter; createEmptyItem
 * supplies a LagBean built from two empty strings.
 */
package com.ps.tb.adapter

import callback.BindViewListener
import com.ps.base.basic.BaseAdapter
import com.ps.tb.bean.LagBean

class LagAdapter(datas: MutableList<LagBean>, layoutId: Int, bindViewListener: BindViewListener<LagBean>) : BaseAdapter<LagBean>() {
    override fun createEmptyItem(): LagBean {
        return LagBean("", "")
    }

    init {
        this.items = datas
        this.layoutId = layoutId
        this.itemClickListener = bindViewListener
    }

}
