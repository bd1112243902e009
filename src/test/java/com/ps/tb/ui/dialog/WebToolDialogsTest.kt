/*
 * Opens two dialogs from the home grid through AppRun.openTool and checks that each leads to a
 * WebFragment. For group 1001, the MoreToolDialog list is scrolled to the row with the wanted name
 * and that row is tapped. The page must then load that tool's URL, take the row's name as its
 * title and dismiss the dialog. For menuId 46, InputDialog refuses an empty entry and stays open;
 * a typed name is then form-encoded into the page's name query parameter.
 */
package com.ps.tb.ui.dialog

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AppContext
import com.ps.tb.R
import com.ps.tb.ui.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppRun
import testsupport.ScreenHost

/** The tool-group list and the name input, opened by HomeAdapter.openTool for their grid items. */
@RunWith(RobolectricTestRunner::class)
class WebToolDialogsTest {
    private fun title(s: WebFragment) = s.rootView!!.findViewById<TextView>(com.ps.base.R.id.toolbar_title)!!.text.toString()

    @Test
    fun aToolOfAGroupOpensItsPage() {
        val activity = AppRun.toHome()
        val tools = AppRun.openTool(activity, 1001).tools!!
        val dialog = AppRun.dialog(activity, "moreToolDialog") as MoreToolDialog
        // The position comes from the tools list the group returns, so it matches the list
        // adapter's order.
        val position = tools.indexOfFirst { it.name == "字数统计" }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.v2)!!
        // Scrolling comes first because RecyclerView binds only rows near the viewport;
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        list.scrollToPosition(position)
        ScreenHost.idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("字数统计", row.findViewById<TextView>(R.id.s4)!!.text)
        row.performClick()
        ScreenHost.idle()

        val page = AppContext.activity!!.topFragment() as WebFragment
        assertEquals("https://www.iamwawa.cn/zishu.html", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("字数统计", title(page))
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun theNameInputRefusesAnEmptyNameAndOpensThePageWithATypedOne() {
        val activity = AppRun.toHome()
        AppRun.openTool(activity, 46)
        val dialog = AppRun.dialog(activity, "inputDialog") as InputDialog
        // With the input empty, confirming only shows a toast and leaves the dialog added.
        dialog.requireView().findViewById<TextView>(R.id.y4)!!.performClick()
        ScreenHost.idle()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        dialog.requireView().findViewById<EditText>(R.id.z0)!!.setText("小 明")
        dialog.requireView().findViewById<TextView>(R.id.y4)!!.performClick()
        ScreenHost.idle()
        val page = AppContext.activity!!.topFragment() as WebFragment
        // The typed text is form-encoded: the space becomes + and each non-ASCII character becomes
        // its UTF-8 percent escapes.
        assertEquals("http://greeting.example/love/index.html?name=%E5%B0%8F+%E6%98%8E", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("爱心表白", title(page))
        assertTrue(!dialog.isAdded)
    }
}
