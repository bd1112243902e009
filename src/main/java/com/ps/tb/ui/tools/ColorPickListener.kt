package com.ps.tb.ui.tools

import colorpicker.ColorPickerDialog
import colorpicker.OnColorPickListener

class ColorPickListener(private val fragment: DrawPicFragment) : OnColorPickListener {
    override fun onCancel(dialog: ColorPickerDialog) {

    }

    override fun onColorChanged(
        dialog: ColorPickerDialog,
        color: Int
    ) {

    }

    /**
     * Only a confirmed selection changes the paint color and the swatch. Because drawOutline
     * applies paintColor, the new color shows on the next draw.
     */
    override fun onColorSelected(
        dialog: ColorPickerDialog,
        color: Int
    ) {
        fragment.paintColor = color
        fragment.binding.firstTextView.setBackgroundColor(fragment.paintColor)
    }

}
