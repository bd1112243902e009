/*
 * Hands a DiceBean list, a row layout id and a bind listener to BaseAdapter; createEmptyItem
 * supplies DiceBean(7) as its placeholder item.
 */
package com.ps.tb.adapter

import callback.BindViewListener
import com.ps.base.basic.BaseAdapter
import com.ps.tb.bean.DiceBean

class DiceAdapter(datas: MutableList<DiceBean>, layoutId: Int, bindViewListener: BindViewListener<DiceBean>) : BaseAdapter<DiceBean>() {
    override fun createEmptyItem(): DiceBean {
        return DiceBean(7)
    }

    init {
        this.items = datas
        this.layoutId = layoutId
        this.itemClickListener = bindViewListener
    }
}
