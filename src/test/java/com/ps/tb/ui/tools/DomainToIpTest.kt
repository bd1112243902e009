/*
 * Opens IpFragment, checks the empty-input toast, then resolves localhost and waits for the result
 * text.
 */
package com.ps.tb.ui.tools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class DomainToIpTest {
    @Test
    fun resolvesTheTypedDomain() {
        val screen = ScreenHost.open<IpFragment> { IpFragment.start(it, null) }
        val b = screen.binding
        b.confirmButton.performClick()
        assertEquals("请输入域名", ShadowToast.getTextOfLatestToast())

        b.phoneInput.setText("localhost")
        b.confirmButton.performClick()
        awaitAnswer { b.hintText.text.isNotEmpty() }
        // Either the IPv4 loopback or a line ending in ":1", such as the IPv6 loopback ::1, is
        // accepted, since the host decides which addresses localhost resolves to.
        assertTrue(b.hintText.text.toString(), b.hintText.text.lines().any { it == "127.0.0.1" || it.endsWith(":1") })
    }
}
