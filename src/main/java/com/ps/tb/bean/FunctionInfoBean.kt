/*
 * Describes one system-function menu entry with an id, icon, description, tag, login flag and
 * optional tool list, and can be cloned or serialized.
 */
package com.ps.tb.bean

import java.io.Serializable

/**
 * 系统功能实体类
 */
class FunctionInfoBean(
    var menuId: Int,
    var icon: Int,
    var desc: String,
    var tag: Int,
    var needLogin: Boolean,
    var tools: ArrayList<ToolBean>? = null
) : Cloneable, Serializable {

    // needLogin keeps its default of false
    constructor(
        menuId: Int,
        icon: Int,
        desc: String,
        grayed: Int,
        tools: ArrayList<ToolBean>? = null
    ) : this(menuId, icon, desc, grayed, false, tools)

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same tools list as the
        // original.
        return super.clone()
    }
}
