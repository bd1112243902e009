/*
 * Tests two dialog paths on Robolectric activities: LoadingDialogs.show on a SupportActivity, and
 * BaseActivity.showConfirmDialog with a ResultCallback that records each answer. Showing or
 * dismissing a dialog queues a fragment transaction on the main looper. Each such step is
 * therefore followed by idle(), which runs the queue before the views or isAdded are checked.
 */
package helpers

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.support.LoadingDialogs
import callback.ResultCallback
import com.ps.base.R
import com.ps.base.basic.BaseActivity
import me.yokeyword.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageDialogsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theLoadingDialogShowsItsMessageUntilDismissed() {
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val dialog = LoadingDialogs.show(activity.supportFragmentManager, "处理中...")
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("处理中...", dialog.requireView().findViewById<TextView>(R.id.g)!!.text.toString())

        dialog.dismiss()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theConfirmDialogsButtonsReportOkAndCancel() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val results = ArrayList<String>()
        val callback = ResultCallback { results += it }
        val first = activity.showConfirmDialog("提示", "内容", "确定", "拒绝", false, true, callback)
        idle()
        // R.id.l is the button that reports "ok" and R.id.e the one that reports "cancel", as the
        // expected list's order shows. Each click also removes its dialog, which the last
        // assertion checks for both.
        first.requireView().findViewById<View>(R.id.l)!!.performClick()
        val second = activity.showConfirmDialog("提示", "内容", "确定", "拒绝", false, true, callback)
        idle()
        second.requireView().findViewById<View>(R.id.e)!!.performClick()
        idle()
        assertEquals(listOf("ok", "cancel"), results)
        assertFalse(first.isAdded || second.isAdded)
    }
}
