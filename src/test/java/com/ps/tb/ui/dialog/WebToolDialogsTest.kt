package com.ps.tb.ui.dialog

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AppContext
import callback.ResultCallback
import com.ps.tb.R
import com.ps.tb.bean.ToolBean
import com.ps.tb.ui.WebFragment
import me.yokeyword.fragmentation.SupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.ScreenHost
import java.net.URLEncoder

/** The tool-group list and the name input, opened with HomeAdapter.openTool's own calls. */
@RunWith(RobolectricTestRunner::class)
class WebToolDialogsTest {
    private fun title(s: WebFragment) = s.rootView!!.findViewById<TextView>(com.ps.base.R.id.toolbar_title)!!.text.toString()

    @Test
    fun aToolOfAGroupOpensItsPage() {
        val fragment = ScreenHost.open<SupportFragment> { }
        val tools = arrayListOf(ToolBean("文本替换", "https://www.iamwawa.cn/textreplace.html"), ToolBean("字数统计", "https://www.iamwawa.cn/zishu.html"))
        val dialog = MoreToolDialog()
        dialog
            .setTools(tools)
            .setToolCallback(object : ResultCallback {
                override fun onResult(url: String) {
                    val bundle = Bundle()
                    bundle.putString("key_web_title", tools.firstOrNull { it.url == url }?.name)
                    bundle.putString("keyWebUrl", url)
                    WebFragment.launcher.start(AppContext.topFragment, bundle)
                }
            }).show(fragment.requireFragmentManager(), "moreToolDialog")
        ScreenHost.idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.v2)!!
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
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
        val fragment = ScreenHost.open<SupportFragment> { }
        val dialog = InputDialog()
        dialog.setListener(object : ResultCallback {
            override fun onResult(returnValue: String) {
                if ("cancel" != returnValue) {
                    val bundle = Bundle()
                    bundle.putString("key_web_title", "爱心表白")
                    bundle.putString("keyWebUrl", "http://greeting.example/love/index.html?name=" + URLEncoder.encode(returnValue, "UTF-8"))
                    bundle.putBoolean("keyWebRight", true)
                    WebFragment.launcher.start(AppContext.topFragment, bundle)
                }
            }
        }).show(fragment.requireFragmentManager(), "inputDialog")
        ScreenHost.idle()
        dialog.requireView().findViewById<TextView>(R.id.y4)!!.performClick()
        ScreenHost.idle()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        dialog.requireView().findViewById<EditText>(R.id.z0)!!.setText("小 明")
        dialog.requireView().findViewById<TextView>(R.id.y4)!!.performClick()
        ScreenHost.idle()
        val page = AppContext.activity!!.topFragment() as WebFragment
        assertEquals("http://greeting.example/love/index.html?name=%E5%B0%8F+%E6%98%8E", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("爱心表白", title(page))
        assertTrue(!dialog.isAdded)
    }
}
