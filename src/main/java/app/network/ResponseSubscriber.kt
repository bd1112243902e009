/*
 * Turns Retrofit Response results from Rx into onData, onFailure and onDone callbacks. A 200
 * response with a body goes to onData and clears the retry count for its URL. Other responses
 * record the request URL, then either go to the app router on 401 or become a Throwable passed to
 * onError. onError picks a message by preferring retMsg, then msg, then the raw text. It uses a
 * fixed generic text when the candidate does not start with a CJK ideograph. Per-URL retry counts
 * live in SubscriptionRegistry.subscriptions, shared by every instance, and onFailure runs only
 * when handleRetry returns false.
 */
package app.network

import android.text.TextUtils
import com.google.gson.Gson
import app.support.AppContext
import com.ps.router.IAppRouter
import java.util.regex.Pattern
import okhttp3.HttpUrl
import org.json.JSONObject
import router.LifecycleCallbacks
import retrofit2.Response
import routing.RouterLocator
import retrofit2.adapter.rxjava.HttpException
import rx.Subscriber

abstract class ResponseSubscriber<T> : Subscriber<Response<T>>() {

    /**
     * Set in onNext from the failed response's request and used as the key of the shared retry
     * counter.
     */
    var requestUrl: HttpUrl? = null

    val routerHolder = object : LifecycleCallbacks() {}

    /**
     * Checks only the first character against U+4E00 to U+9FA5: "网络错误" gives true, "Timeout" gives
     * false.
     */
    fun String?.startsWithChinese(): Boolean {
        val pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
        val matcher = pattern.matcher(this!![0].toString())
        return matcher.matches()
    }

    // 同一地址失败后最多重试两次
    fun handleRetry(): Boolean {
        val requestUrl = this.requestUrl
        // With allowRetry true, the first failure stores 0 and returns false. The next failures
        // raise the count to 1 and then 2, returning true each time. A failure at 2 removes the
        // entry and returns false.
        if (requestUrl != null && SubscriptionRegistry.subscriptions.containsKey(requestUrl)) {
            // The map holds Any?, so the stored count is cast back to Int.
            val count = SubscriptionRegistry.subscriptions[requestUrl] as Int
            return if (count < 2) {
                SubscriptionRegistry.subscriptions[requestUrl] = count + 1
                allowRetry()
            } else {
                SubscriptionRegistry.subscriptions.remove(requestUrl)
                false
            }
        } else {
            if (allowRetry() && requestUrl != null) {
                SubscriptionRegistry.subscriptions[requestUrl] = 0
            }

            return false
        }
    }

    /**
     * Subclasses return true to use the counter; while this returns false, handleRetry returns
     * false on every path.
     */
    open fun allowRetry() = false

    override fun onCompleted() {
        onDone()
    }

    override fun onError(e: Throwable) {
        Gson().toJson(e)
        if (e is HttpException) {
            val code = e.code()
            val msg = e.message
            // A 401 expects the exception message to be a JSON body. Its code and msg go to the
            // router looked up by AppContext.routerKey(), and onFailure is skipped.
            if (code == 401) {
                val exception = JSONObject(e.message)
                val code = exception.optInt("code")
                val msg = exception.optString("msg")
                (RouterLocator.find(AppContext.routerKey()) as IAppRouter).route(code, msg ?: "请登录")
                return
            }
            if (!handleRetry()) {
                onFailure(code, msg)
            }
        } else {
            try {
                // The message is parsed as JSON; text that is not JSON falls through to the catch
                // below.
                val exception = JSONObject(e.message)
                val code = exception.optInt("code")
                val msg = exception.optString("retMsg")
                if (!TextUtils.isEmpty(msg)) { // 返回json里的retMsg字段
                    if (!handleRetry()) {
                        onFailure(code, msg)
                    }
                } else {
                    // A msg field is shown only when it starts with a CJK ideograph; otherwise the
                    // generic text is reported.
                    val m = exception.optString("msg")
                    if (!TextUtils.isEmpty(m)) { // 字段名不一样
                        if (m.startsWithChinese()) {
                            if (!handleRetry()) {
                                onFailure(code, m)
                            }
                        } else {
                            if (!handleRetry()) {
                                onFailure(code, "网络或数据异常")
                            }
                        }
                    } else {
                        // When neither field is present, the raw exception text is tested instead.
                        if (e.message!!.startsWithChinese()) {
                            if (!handleRetry()) {
                                onFailure(code, e.message)
                            }
                        } else {
                            if (!handleRetry()) {
                                onFailure(code, "网络或数据异常")
                            }
                        }
                    }
                }
            } catch (t: Exception) {
                // For non-JSON text, code 0 is reported.
                if (!TextUtils.isEmpty(e.message) && e.message.startsWithChinese()) {
                    if (!handleRetry()) {
                        onFailure(0, e.message)
                    }
                } else if (!handleRetry()) {
                    onFailure(0, "网络或数据异常")
                }
            }
        }
    }

    override fun onNext(m: Response<T>) {
        // Success also removes any retry count for this subscriber's URL, ending the retry cycle.
        if (m.code() == 200 && m.body() != null) {
            this.requestUrl?.let {
                SubscriptionRegistry.subscriptions.remove(it)
            }
            onData(m.body()!!)
        } else {
            // Recorded before onError runs so that handleRetry can key on this URL.
            this.requestUrl = m.raw().request().url()
            if (m.code() == 401) {
                val exception = JSONObject(m.errorBody()!!.string())
                val code = exception.optInt("code")
                val msg = exception.optString("msg")
                (RouterLocator.find(AppContext.routerKey()) as IAppRouter).route(code, msg ?: "请登录")
            } else if (m.errorBody() != null) {
                val s = m.errorBody()!!.string()
                if (s != null) {
                    // Strips the wrapper so that "[text={"retMsg":"x"}]" becomes {"retMsg":"x"},
                    // which onError then parses as JSON.
                    val errMsg = s.toString().replace("[text=", "").replace("]", "")
                    onError(Throwable(errMsg))
                } else {
                    onError(Throwable("其他错误"))
                }
            } else {
                onError(Throwable("其他错误"))
            }
        }
    }

    /**
     * Receives the chosen code and message once no retry is pending.
     */
    abstract fun onFailure(code: Int, errMsg: String?)

    /**
     * Called from onCompleted.
     */
    abstract fun onDone()

    abstract fun onData(t: T)
}
