package app.presenter

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.filetools.SessionState
import app.support.AppContext
import app.support.LoadingDialogs
import com.google.gson.JsonObject
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.bean.*
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.*
import me.yokeyword.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Each presenter's request reaches the server stand-in and its answer comes back to the view
 * methods, through small stand-in views until the screens are in the build.
 */
@RunWith(RobolectricTestRunner::class)
class PresenterTest {
    open class Probe : BaseFragment<ViewDataBinding, Any?>() {
        val calls = ArrayList<String>()
        override fun getLayoutId() = 0
        override fun getBindingVariableId() = 0
        override fun createViewModel(): Any? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = View(requireContext())
    }

    class Views : Probe(), TranslateView, LotteryView, TaskView, ConsumerUpdateView, UserInfoView, CommonView,
        PayCallback, PhoneQueryView, IdCardView, ExchangeView, UserProfileView {
        var user: UserInfoBean? = null
        var tasks: List<TaskBean> = emptyList()
        var tradeNo = ""
        override fun showResult(translateBean: TranslateBean) { calls.add("translated " + translateBean.trans_result[0].dst) }
        override fun showResult(result: JHCPBean) { calls.add("draw " + result.result!!.lottery_id) }
        override fun showLotteryList(result: JHCPListBean) { calls.add("lotteries " + result.result!!.size) }
        override fun onDataLoaded(page: Int, result: List<TaskBean>) { tasks = result; calls.add("tasks $page ${result.size}") }
        override fun onRefreshDone() { calls.add("done") }
        override fun onRequestError(result: CommonRespBean) { calls.add("taken " + result.retMsg) }
        override fun onResult(result: CommonRespBean) { calls.add("created " + result.retMsg) }
        override fun onLoginSuccess(userInfoBean: UserInfoBean) { user = userInfoBean }
        override fun onSendSmsResult(sendSmsBean: CommonRespBean) { calls.add("sms " + sendSmsBean.retMsg) }
        override fun onResponse(commonRespBean: CommonRespBean) { calls.add("suggested " + commonRespBean.retMsg) }
        override fun onPayResponse(payBean: PayRespBean, loadDialog: LoadingDialog) { tradeNo = payBean.tradeNo!! }
        override fun onPayResult(payResultBean: PayResultBean, tradeNo: String, loadDialog: LoadingDialog) {
            calls.add("paid " + payResultBean.flag)
        }
        override fun showPhoneInfo(result: JHPhoneBean) { calls.add("phone " + result.result!!.company) }
        override fun showIdCard(result: JHIDBean) { calls.add("id " + result.result!!.birthday + " " + result.result!!.sex) }
        override fun showExchangeRate(result: JHHLBean) { calls.add("rate " + result.result!![0]!!.currencyT) }
        override fun showExchangeList(result: JHHLListBean) {}
        override fun onUserIdResult(result: CommonRespBean) { calls.add("user " + result.retCode) }
        override fun onUserInfoRefreshed(userInfoBean: UserInfoBean) { calls.add("refreshed " + userInfoBean.phone) }
    }

    class Takers : Probe(), ConsumerPageView {
        var takers: List<ConsumerBean> = emptyList()
        override fun onDataLoaded(page: Int, result: List<ConsumerBean>) { takers = result }
        override fun onRefreshFinished() {}
        override fun onRequestResult(response: CommonRespBean) { calls.add("checked " + response.retMsg) }
    }

    class Taken : Probe(), ConsumerListView {
        var taken: List<*> = emptyList<Any>()
        override fun onDataLoaded(page: Int, result: List<*>) { taken = result }
        override fun resetRefreshState() {}
        override fun onRequestFailed(result: CommonRespBean) { calls.add("handed in " + result.retMsg) }
    }

    private lateinit var activity: SupportActivity

    private fun <T : Probe> host(probe: T): T {
        activity.supportFragmentManager.beginTransaction().add(probe, null).commitNow()
        return probe
    }

    /** Lets the request run and its answer reach the main thread. */
    private fun await(done: () -> Boolean) {
        for (i in 0..250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun json(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v?.toString()) }
    }

    private fun login(phone: String): UserInfoBean {
        val views = host(Views())
        UserInfoPresenter(views).updateUserInfo(json("phone" to phone))
        await { views.calls.isNotEmpty() }
        assertEquals("sms 验证码已发送", views.calls[0])
        UserInfoPresenter(views).loadUserInfo(json("phone" to phone, "smsCode" to StandInServer.smsCode(phone)))
        await { views.user != null }
        SessionState.userInfo = views.user
        return views.user!!
    }

    @Before
    fun setUp() {
        StandInServer.start()
        activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        AppContext.activity = activity
    }

    @Test
    fun loginWithTheTextedCodeGivesAUserWithAToken() {
        val user = login("13700000001")
        assertEquals("13700000001", user.phone)
        assertEquals(36, user.token.length)
    }

    @Test
    fun taskIsCreatedTakenHandedInAndConfirmed() {
        val publisher = login("13700000002")
        val views = host(Views())
        ConsumerUpdatePresenter(views).submitConsumer(json("deposit" to 4, "amt" to 2, "publisher" to publisher.phone,
            "detail" to "关注店铺", "count" to "3", "finishCount" to 0, "remindCount" to "3", "status" to 0))
        await { views.calls.isNotEmpty() }

        login("13700000003")
        TaskPresenter(views).loadTasks(mapOf("page" to "1", "pageSize" to "15", "id" to "", "expired" to "false"))
        await { views.calls.size == 3 }
        val task = views.tasks.first { it.publisher == publisher.phone }
        TaskPresenter(views).submitTask(json("id" to task.id, "amt" to task.amt, "deposit" to task.deposit,
            "publisher" to task.publisher, "detail" to task.detail, "expireTime" to task.expireTime.time))
        await { views.calls.size == 4 }
        assertEquals(listOf("created 发布成功", "tasks 1 ${views.tasks.size}", "done", "taken 接单成功"), views.calls)

        val taken = host(Taken())
        ConsumerListPresenter(taken).loadConsumers(mapOf("page" to "1", "pageSize" to "15", "expired" to "false"))
        await { taken.taken.isNotEmpty() }
        val mine = taken.taken[0] as ConsumerBean
        ConsumerListPresenter(taken).addConsumer(json("id" to mine.id, "parentId" to mine.parentId, "submit" to "微信名", "status" to 1))
        await { taken.calls.isNotEmpty() }
        assertEquals(listOf("handed in 提交成功"), taken.calls)

        SessionState.userInfo = publisher
        val takers = host(Takers())
        ConsumerPagePresenter(takers).loadConsumerPage(mapOf("page" to "1", "pageSize" to "15", "taskId" to task.id.toString()))
        await { takers.takers.isNotEmpty() }
        assertEquals("微信名 1", takers.takers[0].submit + " " + takers.takers[0].status)
        ConsumerPagePresenter(takers).addConsumer(json("id" to mine.id, "parentId" to task.id, "status" to 3))
        await { takers.calls.isNotEmpty() }
        assertEquals(listOf("checked 操作成功"), takers.calls)
    }

    @Test
    fun toolsGetTheirAnswersFromTheOutsideApis() {
        val views = host(Views())
        TranslatePresenter(views).translate(mapOf("q" to "你好", "from" to "auto", "to" to "en", "appid" to "YOUR_APP_ID",
            "salt" to "1", "sign" to "x"))
        LotteryPresenter(views).queryLotteryTypes(java.util.TreeMap(mapOf("key" to "k")))
        LotteryPresenter(views).queryLottery(java.util.TreeMap(mapOf("lottery_id" to "dlt", "key" to "k")))
        PhonePresenter(views).queryPhone(java.util.TreeMap(mapOf("phone" to "18912345678", "key" to "k")))
        IdCardPresenter(views).queryIdCard(java.util.TreeMap(mapOf("cardno" to "440524188001010014", "key" to "k")))
        ExchangePresenter(views).queryExchangeRate(java.util.TreeMap(mapOf("from" to "USD", "to" to "CNY", "key" to "k")))
        await { views.calls.size == 6 }
        assertEquals(setOf("translated 你好", "lotteries 6", "draw dlt", "phone 中国电信", "id 1880年01月01日 男", "rate CNY"),
            views.calls.toSet())
    }

    @Test
    fun feedbackIsStoredAndARechargeStaysUnpaid() {
        val user = login("13700000004")
        val views = host(Views())
        GeneralPresenter(views).submitRequest(json("content" to "好用", "phone" to user.phone, "contact" to "qq"))
        UserProfilePresenter(views).loadUserByPhone(user.phone)
        UserProfilePresenter(views).refreshUserInfo(SmartRefreshLayout(activity))
        PaymentPresenter(views).requestPrepay(json("amount" to "20", "phone" to user.phone), LoadingDialogs.show(null))
        await { views.calls.size == 3 && views.tradeNo.isNotEmpty() }
        PaymentPresenter(views).queryPayResult(json("tradeNo" to views.tradeNo), LoadingDialogs.show(null))
        await { views.calls.size == 4 }
        assertEquals(setOf("suggested 提交成功", "user 200", "refreshed 13700000004", "paid false"), views.calls.toSet())
    }
}
