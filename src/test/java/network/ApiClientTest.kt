/*
 * Each test subscribes a recording ResponseSubscriber to an ApiClient call served by
 * StandInServer, which setUp starts before each test while also clearing SessionState.userInfo.
 * events collects onData, onFailure and onDone in the order they arrive, so assertions check both
 * which callbacks ran and their arguments.
 */
package network

import app.filetools.SessionState
import app.network.ResponseSubscriber
import com.google.gson.JsonObject
import com.ps.router.IAppRouter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import routing.RouterLocator
import rx.Observable
import server.StandInServer

/**
 * ResponseSubscriber's error paths for requests through ApiClient: a 401 goes to the login route,
 * another refusal to onFailure. Answers that reach onData are the screens' tests' part.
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
    fun unauthorizedGoesToTheRouterOnce() {
        val routes = ArrayList<String>()
        RouterLocator.register(object : IAppRouter {
            override fun route(code: Int, msg: String) { routes.add("$code $msg") }
        })
        send(ApiClient.getInstance().taskList(mapOf("page" to "1")))
        assertEquals(listOf("401 请先登录"), routes)
        // Besides the one route, the subscriber reports only done: onFailure is not called for the
        // 401.
        assertEquals(listOf("done"), events)
    }

    @Test
    fun serverErrorReachesOnFailure() {
        val login = JsonObject().apply { addProperty("phone", "13900001111"); addProperty("smsCode", "000000x") }
        send(ApiClient.getInstance().getUserInfo(login))
        assertEquals("failure 400 验证码错误", events[0])
    }
}
