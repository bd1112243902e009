/*
 * Hands an ImagePiece list, a row layout id and a bind listener to BaseAdapter; createEmptyItem
 * supplies a default-constructed ImagePiece as its placeholder.
 */
package com.ps.tb.adapter

import callback.BindViewListener
import com.ps.base.basic.BaseAdapter
import com.ps.tb.localbean.ImagePiece

class SplitAdapter(datas: MutableList<ImagePiece>, layoutId: Int, bindViewListener: BindViewListener<ImagePiece>) : BaseAdapter<ImagePiece>() {
    override fun createEmptyItem(): ImagePiece {
        return ImagePiece()
    }

    init {
        this.items = datas
        this.layoutId = layoutId
        this.itemClickListener = bindViewListener
    }
}
