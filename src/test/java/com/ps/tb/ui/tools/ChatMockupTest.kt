/*
 * Opens WxChatFragment, sends one message with button16 and one with button15, and checks the list
 * adapter. There must be two rows, the input must be cleared after sending, and each button's row
 * must have its own type.
 */
package com.ps.tb.ui.tools

import android.widget.TextView
import com.ps.tb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class ChatMockupTest {
    @Test
    fun typedMessagesAppearAsSentOrReceivedRows() {
        val b = ScreenHost.open<WxChatFragment> { WxChatFragment.start(it, null) }.binding
        b.button16.performClick()
        // An empty input only raises a toast and adds no row, which is why the count below is two.
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast())

        b.editText12.setText("在吗")
        b.button16.performClick()
        b.editText12.setText("在")
        b.button15.performClick()
        val adapter = b.e2.adapter
        assertEquals(2, adapter.count)
        assertEquals("", b.editText12.text.toString())
        // row types: 0 my text, 1 the friend's text
        assertEquals(0, adapter.getItemViewType(0))
        assertEquals(1, adapter.getItemViewType(1))
        // Building the second row's view shows that the text typed for button15 reached the row.
        val row = adapter.getView(1, null, b.e2)
        assertEquals("在", row.findViewById<TextView>(R.id.s5)!!.text.toString())
    }
}
