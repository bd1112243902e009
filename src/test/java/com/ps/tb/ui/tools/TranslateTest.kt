/*
 * Checks the translate screen against StandInServer. Empty input is refused, and a target language
 * is picked from the LagDialog list. When the list is opened again it marks that language, not
 * another, as checked. Translating then fills the result, which comes back equal to the input.
 */
package com.ps.tb.ui.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ps.tb.R
import com.ps.tb.ui.dialog.LagDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    /**
     * Looks the dialog up again on each call, so it reads the list of whichever LagDialog is
     * attached at that moment.
     */
    private fun rows(screen: TranslateFragment) = (screen.parentFragmentManager.findFragmentByTag("lagDialog") as LagDialog)
        .requireView().requireViewById<RecyclerView>(R.id.v2)

    /**
     * Finds the row whose s4 view shows the given language name.
     */
    private fun RecyclerView.row(label: String) = rowWith(R.id.s4, label)

    @Test
    fun translatesThroughTheServerAndPicksLanguages() {
        StandInServer.start()
        val screen = ScreenHost.open<TranslateFragment> { TranslateFragment.start(it, null) }
        val b = screen.binding
        b.translateButton.performClick()
        assertEquals("请输入要翻译的内容", ShadowToast.getTextOfLatestToast())

        b.toLangText.performClick()
        ScreenHost.idle()
        rows(screen).row("希腊语").performClick()
        ScreenHost.idle()
        assertEquals("希腊语", b.toLangText.text.toString())
        // Greek has a code of its own: picked again, its row (not Italian's) is the checked one
        b.toLangText.performClick()
        ScreenHost.idle()
        val list = rows(screen)
        assertEquals(View.VISIBLE, list.row("希腊语").requireViewById<View>(R.id.s1).visibility)
        assertEquals(View.GONE, list.row("意大利语").requireViewById<View>(R.id.s1).visibility)

        b.sourceEditText.setText("你好")
        b.translateButton.performClick()
        awaitAnswer { b.resultText.text.isNotEmpty() }
        assertEquals("你好", b.resultText.text.toString())
    }
}
