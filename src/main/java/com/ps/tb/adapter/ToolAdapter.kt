/*
 * Hands a ToolBean list, a row layout id and a bind listener to BaseAdapter; createEmptyItem
 * supplies a ToolBean built from two empty strings as its placeholder.
 */
package com.ps.tb.adapter

import callback.BindViewListener
import com.ps.base.basic.BaseAdapter
import com.ps.tb.bean.ToolBean

class ToolAdapter(datas: MutableList<ToolBean>, layoutId: Int, bindViewListener: BindViewListener<ToolBean>) : BaseAdapter<ToolBean>() {
    override fun createEmptyItem(): ToolBean {
        return ToolBean("","")
    }

    init {
        this.items = datas
        this.layoutId = layoutId
        this.itemClickListener = bindViewListener
    }

}
