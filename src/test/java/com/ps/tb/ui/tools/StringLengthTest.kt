/*
 * Checks the string-length screen. An empty field is refused, and "工具箱ab" counts as 5, so each
 * Chinese character counts as one, while the button keeps its label. Finally the back arrow in the
 * shared toolbar closes the screen.
 */
package com.ps.tb.ui.tools

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import app.support.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class StringLengthTest {
    @Test
    fun countsTheTypedCharactersAndRefusesEmptyInput() {
        val screen = ScreenHost.open<StringLengthFragment> { StringLengthFragment.start(it, null) }
        val binding = screen.binding
        binding.button.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())

        binding.input.setText("工具箱ab")
        binding.button.performClick()
        assertEquals("5", binding.text.text.toString())
        assertEquals("统计", binding.button.text.toString())

        // the shared toolbar's back arrow closes the screen
        val toolbar = screen.rootView!!.findViewById<Toolbar>(com.ps.base.R.id.h)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        ScreenHost.idle()
        assertTrue(AppContext.activity!!.topFragment() !is StringLengthFragment)
    }
}
