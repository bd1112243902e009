/*
 * Holds a mutable name and url pair that can be shallow-copied with clone and serialized.
 */
package com.ps.tb.bean

import com.ps.base.basic.BaseItem
import java.io.Serializable

class ToolBean(var name: String, var url: String) : BaseItem(), Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
