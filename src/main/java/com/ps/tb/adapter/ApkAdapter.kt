/*
 * Fills the base adapter's items, layoutId and itemClickListener from the constructor arguments,
 * and supplies a new default PackageBean whenever an empty item is requested.
 */
package com.ps.tb.adapter

import callback.BindViewListener
import com.ps.base.basic.BaseAdapter
import com.ps.tb.localbean.PackageBean

class ApkAdapter(datas: List<PackageBean>, resId : Int, bindViewListener: BindViewListener<PackageBean>) : BaseAdapter<PackageBean>() {

    init {
        items = datas
        layoutId = resId
        itemClickListener = bindViewListener
    }

    override fun createEmptyItem(): PackageBean {
        return PackageBean()
    }
}
