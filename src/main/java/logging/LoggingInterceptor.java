/*
 * An OkHttp interceptor that writes two debug lines under the tag "http" for each call, one before
 * it goes on and one after its response returns.
 */
package logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the answer's code.
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("http", "--> " + request.method() + " " + request.url());
        // If the rest of the chain throws, the IOException passes up and the answer line is not
        // logged.
        Response response = chain.proceed(request);
        Log.d("http", "<-- " + response.code() + " " + request.url());
        return response;
    }
}
