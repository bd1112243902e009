/*
 * Pairs an id with a description, plus a mutable checked flag starting false.
 */
package com.ps.tb.bean

import com.ps.base.basic.BaseItem

class LagBean(var id: String, var desc: String):BaseItem(){

    var checked = false
}
