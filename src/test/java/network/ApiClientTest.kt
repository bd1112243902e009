package network

import app.filetools.SessionState
import app.network.ResponseSubscriber
import com.google.gson.JsonObject
import com.ps.router.IAppRouter
import com.ps.tb.bean.JHIDBean
import com.ps.tb.bean.ParamsBean
import com.ps.tb.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import routing.RouterLocator
import rx.Observable
import server.StandInServer

/**
 * Requests through ApiClient reach the server stand-in, and ResponseSubscriber hands each answer
 * to onData, onFailure or the login route.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val events = ArrayList<String>()

    private fun <T> send(call: Observable<retrofit2.Response<T>>) = call.subscribe(object : ResponseSubscriber<T>() {
        override fun onData(t: T) { events.add("data $t") }
        override fun onFailure(code: Int, errMsg: String?) { events.add("failure $code $errMsg") }
        override fun onDone() { events.add("done") }
    })

    @Before
    fun setUp() {
        StandInServer.start()
        SessionState.userInfo = null
    }

    @Test
    fun answerComesBackParsed() {
        var params: ParamsBean? = null
        ApiClient.getInstance().getParams(mapOf("channel" to "vivo")).subscribe(object : ResponseSubscriber<ParamsBean>() {
            override fun onData(t: ParamsBean) { params = t }
            override fun onFailure(code: Int, errMsg: String?) {}
            override fun onDone() { events.add("done") }
        })
        assertEquals("vivo", params!!.channel)
        assertEquals(listOf("done"), events)
    }

    @Test
    fun outsideApiIsServedHere() {
        // An absolute URL of another host goes to the server that the setting names.
        var id: JHIDBean? = null
        val url = "https://apis.juhe.cn/idcard/index"
        ApiClient.createApi(url).queryIdCard(url, mapOf("cardno" to "11010519491231002X"))
            .subscribe(object : ResponseSubscriber<JHIDBean>() {
                override fun onData(t: JHIDBean) { id = t }
                override fun onFailure(code: Int, errMsg: String?) {}
                override fun onDone() {}
            })
        assertEquals("1949年12月31日 女", id!!.result!!.birthday + " " + id!!.result!!.sex)
    }

    @Test
    fun unauthorizedGoesToTheRouterOnce() {
        val routes = ArrayList<String>()
        RouterLocator.register(object : IAppRouter {
            override fun route(code: Int, msg: String) { routes.add("$code $msg") }
        })
        send(ApiClient.getInstance().taskList(mapOf("page" to "1")))
        assertEquals(listOf("401 请先登录"), routes)
        assertEquals(listOf("done"), events)
    }

    @Test
    fun serverErrorReachesOnFailure() {
        val login = JsonObject().apply { addProperty("phone", "13900001111"); addProperty("smsCode", "000000x") }
        send(ApiClient.getInstance().getUserInfo(login))
        assertEquals("failure 400 验证码错误", events[0])
    }
}
