/*
 * Runs the task hall's whole flow against StandInServer with two logged-in accounts. The publisher
 * creates a task through the create form, finds it by id and sees the row's x3 view hidden. The
 * second account takes the task from the hall and hands it in under a name from the
 * accepted-orders tab. The publisher then opens the task's progress from the published-tasks tab
 * and confirms the hand-in, which then shows as confirmed.
 */
package com.ps.tb.ui.tools

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.support.AppContext
import com.google.gson.JsonObject
import com.ps.tb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import network.ApiClient
import server.StandInServer
import testsupport.AppRun
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
class TaskHallTest {
    private fun top() = AppContext.activity!!.topFragment()

    private fun awaitToast(text: String) {
        awaitAnswer { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCreatedTaskShowsInTheHallAndIsTakenHandedInAndConfirmed() {
        StandInServer.start()
        // nanoTime makes the detail unique, so rows are matched to this run's task even if the
        // server still holds tasks from earlier runs.
        val detail = "关注店铺" + System.nanoTime()
        login("13800000001")
        // A second task from the same account makes sure the hall holds more than this one, so the
        // id search below has something to filter out.
        ApiClient.getInstance().updateConsumer(JsonObject().apply {
            addProperty("amt", 1); addProperty("count", 1); addProperty("detail", "另一个任务")
        }).toBlocking().first()
        val hall = ScreenHost.open<PddFragment> { PddFragment.start(it, null) }
        hall.binding.imageView.performClick()
        ScreenHost.idle()
        val create = (top() as CreateTaskFragment).binding
        create.confirmButton.performClick()
        assertEquals("请输入任务奖励积分", ShadowToast.getTextOfLatestToast())
        create.rewardInput.setText("5")
        create.countInput.setText("2")
        create.detailInput.setText(detail)
        // Reward 5 and count 2 show a deposit of 20, updated from the typed fields before
        // confirming.
        assertEquals("20", create.depositLabel.text.toString())
        create.confirmButton.performClick()
        // the form closes and the hall reloads with the new task, which its publisher can't take
        awaitAnswer { hall.items.any { it.detail == detail } }
        val list = hall.binding.recyclerView
        // an id search brings fewer tasks back; the next frame lays out only those
        AppRun.layOut(hall.requireActivity())
        hall.binding.clearEditText.setText(hall.items.first { it.detail == detail }.id.toString())
        hall.binding.clearEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitAnswer { hall.items.size == 1 }
        // A second layout pass drops the rows of tasks the search removed, so childCount reflects
        // only the filtered list.
        AppRun.layOut(hall.requireActivity())
        assertEquals(2, list.childCount)
        // While the publisher is logged in, the x3 view in the row for their own task is GONE.
        assertEquals(View.GONE, list.rowWith(R.id.X3, "任务内容：$detail").requireViewById<View>(R.id.x3).visibility)

        // After the account switch, the hall is refreshed so its rows are rebuilt for the new
        // account, and the same view becomes visible and clickable.
        login("13800000002")
        hall.binding.smartRefreshLayout.autoRefresh()
        awaitAnswer { list.rowWith(R.id.X3, "任务内容：$detail").requireViewById<View>(R.id.x3).visibility == View.VISIBLE }
        list.rowWith(R.id.X3, "任务内容：$detail").requireViewById<View>(R.id.x3).performClick()
        awaitToast("接单成功")

        // the taker hands it in under a WeChat name from the accepted orders
        hall.binding.textView2.performClick()
        ScreenHost.idle()
        val taken = (top() as OutAcceptConsumerFragment).fragments[0] as AcceptConsumerFragment
        awaitAnswer { taken.items.any { it.detail == detail } }
        taken.binding.recyclerView.rowWith(R.id.tv_desc, "任务内容：$detail").requireViewById<View>(R.id.tv_action).performClick()
        ScreenHost.idle()
        // The name dialog is looked up by its tag in the parent manager of the accepted-orders
        // fragment once its action row has been tapped.
        val name = taken.parentFragmentManager.findFragmentByTag("WXNameInputDialog") as DialogFragment
        name.requireView().requireViewById<EditText>(R.id.K0).setText("小王")
        name.requireView().requireViewById<View>(R.id.y4).performClick()
        awaitToast("提交成功")

        // the publisher opens the task's progress from the published tasks and confirms it
        login("13800000001")
        hall.binding.textView1.performClick()
        ScreenHost.idle()
        val mine = (top() as OutTaskFragment).fragments[0] as MinePddFragment
        // runCatching turns a missing row into another wait round, since rowWith throws until the
        // list shows the task.
        awaitAnswer { runCatching { mine.binding.recyclerView.rowWith(R.id.X3, "任务内容：$detail") }.isSuccess }
        mine.binding.recyclerView.rowWith(R.id.X3, "任务内容：$detail").requireViewById<View>(R.id.x3).performClick()
        ScreenHost.idle()
        val progress = (top() as ConsumerFragment).binding.recyclerView
        awaitAnswer { runCatching { progress.rowWith(R.id.k5, "提交人：小王") }.isSuccess }
        progress.rowWith(R.id.k5, "提交人：小王").requireViewById<View>(R.id.x3).performClick()
        awaitToast("操作成功")
        awaitAnswer { runCatching { progress.rowWith(R.id.M4, "当前状态：已确认") }.isSuccess }
    }
}
