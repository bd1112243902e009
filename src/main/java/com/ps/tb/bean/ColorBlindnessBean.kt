package com.ps.tb.bean

/**
 * One colour-blindness plate: its picture and what each kind of eye reads in it.
 */
class ColorBlindnessBean {
    var answer: String? = null
    /**
     * Zero until set, and zero is never a valid resource id.
     */
    var srcId: Int = 0
}
