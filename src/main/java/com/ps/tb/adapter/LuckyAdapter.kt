/*
 * Hands a LuckyBean list, a row layout id and a bind listener to BaseAdapter; createEmptyItem
 * supplies a LuckyBean built from one empty string as its placeholder.
 */
package com.ps.tb.adapter

import callback.BindViewListener
import com.ps.base.basic.BaseAdapter
import com.ps.tb.bean.LuckyBean

class LuckyAdapter(datas: MutableList<LuckyBean>, layoutId: Int, bindViewListener: BindViewListener<LuckyBean>) : BaseAdapter<LuckyBean>() {
    override fun createEmptyItem(): LuckyBean {
        return LuckyBean("")
    }

    init {
        this.items = datas
        this.layoutId = layoutId
        this.itemClickListener = bindViewListener
    }
}
