/*
 * Drives the recharge screen against StandInServer after logging in. Tests choose the ¥50 amount,
 * start the order and wait with await until a toast or notice dialog appears. PayTask's canned
 * result decides how the payment ends: 6001 here, 9000 in one test. tearDown puts 6001 back after
 * each test. Every server path must end with no LoadingDialog left.
 */
package com.ps.tb.ui.tools

import android.os.Looper
import android.widget.TextView
import app.support.AppContext
import com.alipay.sdk.app.PayTask
import com.ps.base.dialog.FaceConfirmDialog
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testsupport.ScreenHost
import java.time.Duration

/** A recharge: an amount chosen, a prepay order on the server, the payment (unpaid here) and its result. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    /**
     * Used for the login and expected again as the prefilled account.
     */
    private val phone = "13900000001"

    @Before
    fun setUp() {
        StandInServer.start()
        // The account field opens filled with this phone, as payFifty asserts.
        login(phone)
    }

    @After
    fun tearDown() = PayTask.setResult("6001", "支付未完成")

    /**
     * Tries up to 251 times. Each round idles the main looper by step (zero runs only what is due
     * now), checks done, and sleeps 20 ms so background work can finish, about 5 s of waiting in
     * all. It returns silently on timeout, so callers assert afterwards.
     */
    private fun await(step: Duration = Duration.ZERO, done: () -> Boolean) {
        for (i in 0..250) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun payFifty(): OrderPayFragment {
        val pay = ScreenHost.open<OrderPayFragment> { OrderPayFragment.start(it, null) }
        assertEquals(phone, pay.binding.clearEditText.text.toString())
        // Position 2 in the amount list is ¥50, as the next assertion checks.
        pay.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("¥50", pay.binding.textView1.text.toString())
        pay.binding.textView2.performClick()
        return pay
    }

    /**
     * Counts the LoadingDialogs on the current activity. 0 means every path closed its spinner.
     */
    private fun loadingDialogs() = AppContext.activity!!.supportFragmentManager.fragments.count { it is LoadingDialog }

    @Test
    fun aRechargeEndsUnpaidAndSaysSo() {
        payFifty()
        await { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(0, loadingDialogs())
    }

    @Test
    fun anOrderTheServerRefusesSaysWhyAndLeavesNoLoadingDialog() {
        val pay = ScreenHost.open<OrderPayFragment> { OrderPayFragment.start(it, null) }
        // Unlike the three digits in aShortAccountIsRefused, this account is not refused at once,
        // so the order reaches the server, which rejects it.
        pay.binding.clearEditText.setText("12345")
        pay.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        pay.binding.textView2.performClick()
        await { ShadowToast.getTextOfLatestToast() == "订单信息不正确" }
        assertEquals("订单信息不正确", ShadowToast.getTextOfLatestToast())
        assertEquals(0, loadingDialogs())
    }

    @Test
    fun aShortAccountIsRefused() {
        val pay = ScreenHost.open<OrderPayFragment> { OrderPayFragment.start(it, null) }
        pay.binding.clearEditText.setText("138")
        pay.binding.textView2.performClick()
        // The refusal comes before any request, so there is no wait.
        assertEquals("请输入正确的账户", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaymentTheServerNeverConfirmsIsLeftToTheMineTab() {
        // 9000 makes PayTask report success, but the payment is never confirmed, so the screen
        // ends with a notice dialog.
        PayTask.setResult("9000", "")
        val pay = payFifty()
        fun notice() = pay.parentFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().firstOrNull()
        // Steps of 500 ms let delayed work run. Over up to 251 rounds that is about 125 s of
        // looper time.
        await(Duration.ofMillis(500)) { notice() != null }
        val message = notice()!!.requireView().findViewById<TextView>(R.id.m)!!.text.toString()
        assertEquals("支付已完成，请稍后前往我的页面进行刷新查看", message)
        assertEquals(0, loadingDialogs())
    }
}
