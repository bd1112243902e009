/*
 * Hands a TransferBean list, a row layout id and a bind listener to BaseAdapter; createEmptyItem
 * supplies a TransferBean built from one empty string as its placeholder item.
 */
package com.ps.tb.adapter

import callback.BindViewListener
import com.ps.base.basic.BaseAdapter
import com.ps.tb.localbean.TransferBean

class TransferAdapter(datas: MutableList<TransferBean>, layoutId: Int, bindViewListener: BindViewListener<TransferBean>) : BaseAdapter<TransferBean>() {
    override fun createEmptyItem(): TransferBean {
        return TransferBean("")
    }

    init {
        this.items = datas
        this.layoutId = layoutId
        this.itemClickListener = bindViewListener
    }
}
