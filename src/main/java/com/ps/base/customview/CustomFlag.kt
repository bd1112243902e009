/*
 * Color picker flag that, on each refresh, shows the picked hex code prefixed with # and fills
 * myColorView with that color; assign both views before the first refresh.
 */
package com.ps.base.customview

import android.view.View
import android.widget.TextView
import com.skydoves.colorpickerview.ColorEnvelope as PickedColor
import com.skydoves.colorpickerview.flag.FlagView

class CustomFlag protected constructor() : FlagView (null, 0){
    lateinit var myHexCode: TextView
    lateinit var myColorView: View

    override fun onRefresh(colorEnvelope: PickedColor) {
        myHexCode.text = "#" + colorEnvelope.hexCode
        myColorView.setBackgroundColor(colorEnvelope.color)
    }
}
