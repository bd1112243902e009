package com.ps.tb.ui.tools

import org.junit.Assert.assertEquals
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
    }
}
