/*
 * Checks the base converter. An empty field gives a toast, the default pair converts decimal to
 * lowercase hex, and spinner selections switch to binary in and octal out. An invalid digit is
 * reported in the output field.
 */
package com.ps.tb.ui.tools

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class RadixTest {
    @Test
    fun convertsBetweenTheChosenBasesAndNamesAnInvalidDigit() {
        val screen = ScreenHost.open<ByteTranslateFragment> { ByteTranslateFragment.start(it, null) }
        val b = screen.binding
        b.translateButton.performClick()
        // The empty-field toast names base 10, the default source base.
        assertEquals("请输入10进制数字", ShadowToast.getTextOfLatestToast())

        b.inputEditText.setText("255")
        b.translateButton.performClick()
        // 255 in decimal is ff, in lower case.
        assertEquals("ff", b.outputEditText.text.toString())

        // Position 0 is the base 2 source, as the error message below shows. Target position 6
        // gives octal: 111101 in binary is 32 + 16 + 8 + 4 + 1 = 61, and 61 = 7 × 8 + 5 is 75 in
        // octal.
        b.sourceSpinner.setSelection(0)
        b.targetSpinner.setSelection(6)
        // Idles so the spinner selection listeners run before the next conversion.
        ScreenHost.idle()
        b.inputEditText.setText("1021")
        b.translateButton.performClick()
        // 1021 contains the digit 2, which is invalid in base 2. The error goes into the output
        // field, not into a toast.
        assertEquals("输入的不是有效的2进制数字", b.outputEditText.text.toString())
        b.inputEditText.setText("111101")
        b.translateButton.performClick()
        assertEquals("75", b.outputEditText.text.toString())
    }
}
