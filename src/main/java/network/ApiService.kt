package network

import com.google.gson.JsonObject
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.ConsumerRespBean
import com.ps.tb.bean.DyRespBean
import com.ps.tb.bean.JHCPBean
import com.ps.tb.bean.JHCPListBean
import com.ps.tb.bean.JHHLBean
import com.ps.tb.bean.JHHLListBean
import com.ps.tb.bean.JHIDBean
import com.ps.tb.bean.JHPhoneBean
import com.ps.tb.bean.ParamsBean
import com.ps.tb.bean.PayRespBean
import com.ps.tb.bean.PayResultBean
import com.ps.tb.bean.TaskRespBean
import com.ps.tb.bean.TranslateBean
import com.ps.tb.bean.UserInfoBean
import okhttp3.HttpUrl
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import rx.Observable

/**
 * The app's server calls, and the outside APIs that are called with an absolute URL.
 */
interface ApiService {
    /**
     * Relative paths are resolved against the base URL, which ends in "/" so that they are
     * appended to it.
     */
    @GET("app/params")
    fun getParams(@QueryMap map: Map<String, String>): Observable<Response<ParamsBean>>

    /** Login with phone and smsCode. */
    @POST("user/login")
    fun getUserInfo(@Body json: JsonObject): Observable<Response<UserInfoBean>>

    /** Sends an SMS code to phone. */
    @POST("user/sms")
    fun updateUserInfo(@Body json: JsonObject): Observable<Response<CommonRespBean>>

    @GET("user/query")
    fun queryUserById(@QueryMap map: Map<String, String>): Observable<Response<CommonRespBean>>

    @GET("user/info")
    fun getCurrentUserInfo(): Observable<Response<UserInfoBean>>

    @GET("task/list")
    fun taskList(@QueryMap map: Map<String, String>): Observable<Response<TaskRespBean>>

    /** Takes a task. */
    @POST("task/take")
    fun submitTask(@Body json: JsonObject): Observable<Response<CommonRespBean>>

    /** Creates a task. */
    @POST("task/create")
    fun updateConsumer(@Body json: JsonObject): Observable<Response<CommonRespBean>>

    /** The takers of one task. */
    @GET("consumer/page")
    fun getConsumerPage(@QueryMap map: Map<String, String>): Observable<Response<ConsumerRespBean>>

    /** The publisher rejects (status 2) or confirms (status 3) a taker. */
    @POST("consumer/check")
    fun addPageConsumer(@Body json: JsonObject): Observable<Response<CommonRespBean>>

    /** The tasks the user has taken. */
    @GET("consumer/list")
    fun getConsumerList(@QueryMap map: Map<String, String>): Observable<Response<ConsumerRespBean>>

    /** The taker hands in a taken task (status 1). */
    @POST("consumer/submit")
    fun addConsumer(@Body json: JsonObject): Observable<Response<CommonRespBean>>

    @POST("common/suggest")
    fun submitCommon(@Body json: JsonObject): Observable<Response<CommonRespBean>>

    @POST("pay/prepay")
    fun prepay(@Body json: JsonObject): Observable<Response<PayRespBean>>

    @POST("pay/result")
    fun queryPayResult(@Body json: JsonObject): Observable<Response<PayResultBean>>

    @GET
    fun translate(@Url url: String, @QueryMap map: Map<String, String>): Observable<Response<TranslateBean>>

    @GET
    fun queryLotteryTypes(@Url url: String, @QueryMap map: Map<String, String>): Observable<Response<JHCPListBean>>

    @GET
    fun queryLottery(@Url url: String, @QueryMap map: Map<String, String>): Observable<Response<JHCPBean>>

    @GET
    fun queryPhone(@Url url: String, @QueryMap map: Map<String, String>): Observable<Response<JHPhoneBean>>

    @GET
    fun queryIdCard(@Url url: String, @QueryMap map: Map<String, String>): Observable<Response<JHIDBean>>

    @GET
    fun queryExchangeRate(@Url url: String, @QueryMap map: Map<String, String>): Observable<Response<JHHLBean>>

    @GET
    fun queryExchangeList(@Url url: String, @QueryMap map: Map<String, String>): Observable<Response<JHHLListBean>>

    /** Resolves a short-video share link. */
    @GET
    fun request(@Url url: String, @QueryMap map: Map<String, String>): Observable<Response<DyRespBean>>

    class Config(val path: String) {
        /**
         * The outside APIs can't be reached from here: a request to another host goes to this
         * server, with its path and query kept.
         */
        fun redirect(url: HttpUrl): HttpUrl {
            // When path can't be parsed, as when tb.server is unset, every URL is returned as it
            // is.
            val server = HttpUrl.parse(path) ?: return url
            // A request already aimed at the server stays as it is. Both host and port must match,
            // so another port on the same host is redirected.
            if (url.host() == server.host() && url.port() == server.port()) return url
            // Only scheme, host and port change. The server therefore receives the outside API's
            // own path, not one under the server's base path.
            return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
        }
    }

    companion object {
        /**
         * The server's base URL, ending in "/": the "tb.server" setting (a system property), which
         * the server stand-in sets when it starts.
         */
        fun config() = Config(System.getProperty("tb.server", ""))
    }
}
