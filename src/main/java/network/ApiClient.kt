/*
 * Builds Retrofit ApiService instances on OkHttp clients with 30-second connect, read and write
 * timeouts, an AuthInterceptor and, when HttpConfig allows it, a logging interceptor. ensureApi
 * creates one shared instance lazily under a class-level lock, based on ApiService.config().path.
 * createApi builds a separate instance for a given URL and does not cache it.
 */
package network

import android.text.TextUtils
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    var api: ApiService? = null
    var clientBuilder: OkHttpClient.Builder? = null


    fun getInstance(): ApiService {
        return ensureApi()
    }

    fun ensureApi(): ApiService {
        // Checked once without the lock and again inside it, so threads that race here build the
        // client only once.
        if (api == null) {
            synchronized(ApiClient::class.java) {
                if (api == null) {
                    clientBuilder =
                        OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(
                            30, TimeUnit.SECONDS
                        ).writeTimeout(30, TimeUnit.SECONDS)
                    val interceptor = AuthInterceptor()
                    interceptor.setHeadersEnabled(false)
                    clientBuilder!!.addInterceptor(interceptor)
                    // Interceptors run in the order added, so logging sees each request after
                    // AuthInterceptor has rewritten it.
                    HttpConfig.addLoggingInterceptor(clientBuilder!!)
                    val client = clientBuilder!!.build()
                    val service = ApiService.Companion
                    api = if (!TextUtils.isEmpty(service.config().path)) {
                        // Retrofit asks converter factories in order: scalars handles String and
                        // primitive bodies first, then CustomConverterFactory, with Gson last as
                        // the catch-all.
                        Retrofit.Builder().baseUrl(service.config().path).addConverterFactory(
                            ScalarsConverterFactory.create()
                        ).addConverterFactory(CustomConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client).build().create(ApiService::class.java)
                    } else {
                        Retrofit.Builder().baseUrl(service.config().path).addConverterFactory(
                            ScalarsConverterFactory.create()
                        ).addConverterFactory(CustomConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client).build().create(ApiService::class.java)
                    }
                }
            }
        }
        return api!!
    }

    fun createApi(baseUrl: String): ApiService {
        val url = HttpUrl.parse(baseUrl)
        val clientBuilder =
            OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(
                30, TimeUnit.SECONDS
            ).writeTimeout(30, TimeUnit.SECONDS)
        val interceptor = AuthInterceptor()
        interceptor.setHeadersEnabled(false)
        clientBuilder.addInterceptor(interceptor)
        HttpConfig.addLoggingInterceptor(clientBuilder)
        val client = clientBuilder.build()

        val api = Retrofit.Builder().baseUrl(url!!.scheme() + "://" + url.host())
            .addConverterFactory(
                ScalarsConverterFactory.create()
            ).addConverterFactory(CustomConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client).build().create(ApiService::class.java)

        return api
    }


}
