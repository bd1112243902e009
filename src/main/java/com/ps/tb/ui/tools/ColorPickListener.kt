/*
 * Receives the color picker dialog's callbacks for DrawPicFragment. Only a final selection has an
 * effect: it stores the color as the paint color and fills the swatch view with it.
 */
package com.ps.tb.ui.tools

import colorpicker.ColorPickerDialog
import colorpicker.ColorPickerListener

class ColorPickListener(private val fragment: DrawPicFragment) : ColorPickerListener {
    override fun onShow(dialog: ColorPickerDialog) {

    }

    override fun onColorChanged(
        dialog: ColorPickerDialog,
        color: Int
    ) {

    }

    override fun onColorSelected(
        dialog: ColorPickerDialog,
        color: Int
    ) {
        fragment.paintColor = color
        fragment.binding.firstTextView.setBackgroundColor(fragment.paintColor)
    }

}
