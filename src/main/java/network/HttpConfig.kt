/*
 * Holds shared networking helpers: a logging interceptor that is added to a client builder only
 * while loggingEnabled is true, and a hook that hands an Rx subscription to a fragment's
 * addSubscription.
 */
package network

import com.ps.base.basic.BaseFragment
import okhttp3.OkHttpClient
import rx.Observable
import rx.Subscriber
import logging.LoggingInterceptor

open abstract class HttpConfig {
    companion object {
        private val cache = HashMap<Any, Any>()
        private var loggingEnabled = false

        fun addLoggingInterceptor(client: OkHttpClient.Builder) {
            if (isEnabled()){
                client.addInterceptor(LoggingInterceptor())
            }

        }

        fun bindSubscription(observable: Observable<*>, subscriber: Subscriber<*>, fragment: BaseFragment<*, *>) {
            fragment.addSubscription(observable, subscriber)
        }

        fun isEnabled(): Boolean {
            return loggingEnabled
        }
    }


}
