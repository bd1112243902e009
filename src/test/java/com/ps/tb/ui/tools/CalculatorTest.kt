/*
 * Collects every Button under the CalculatorFragment layout, keyed by its label, and types
 * expressions key by key. It checks the result shown and the toasts for division by zero and for a
 * malformed expression.
 */
package com.ps.tb.ui.tools

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    private lateinit var keys: Map<String, Button>

    private fun collect(view: View, into: MutableMap<String, Button>) {
        // A later button with the same label replaces the earlier one in the map.
        if (view is Button) into[view.text.toString()] = view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /**
     * getValue throws for a character with no matching key, so a typo in a test string fails at
     * once.
     */
    private fun type(keysTyped: String) = keysTyped.forEach { keys.getValue(it.toString()).performClick() }

    @Test
    fun computesTheTypedExpressionAndRefusesBrokenOnes() {
        val b = ScreenHost.open<CalculatorFragment> { CalculatorFragment.start(it, null) }.binding
        keys = HashMap<String, Button>().also { collect(b.root, it) }
        type("12+3×4-5%=")
        // 5% counts as 0.05, so 12 + 3 × 4 − 0.05 = 23.95; the next line carries on from that
        // result.
        assertEquals("23.95", b.textView1.text.toString())
        type("÷2=")
        assertEquals("11.975", b.textView1.text.toString())

        type("C7÷0=")
        assertEquals("除数不能为0", ShadowToast.getTextOfLatestToast())
        type("⌫+=")
        assertEquals("算式有误", ShadowToast.getTextOfLatestToast())
        // ⌫ removed the 0, leaving an expression that ends in an operator, and the rejected text
        // stays as typed.
        assertEquals("7÷+", b.textView1.text.toString())
    }
}
