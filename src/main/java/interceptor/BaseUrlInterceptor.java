/*
 * Redirects every OkHttp call to the scheme, host and port of BaseUrlConfigHolder.baseUrl when
 * that is set, and otherwise passes the request through. configHolder must be set before the first
 * call, or reading it throws.
 */
package interceptor;

import java.io.IOException;

import config.BaseUrlConfigHolder;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends each call to the holder's base URL (scheme, host and port) once one is set. */
public final class BaseUrlInterceptor implements Interceptor {

    public BaseUrlConfigHolder configHolder;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read fresh on each call from the volatile field, so a change made on another thread
        // takes effect on the next request.
        String baseUrl = configHolder.baseUrl;
        if (baseUrl != null) {
            HttpUrl target = HttpUrl.get(baseUrl);
            // Only the scheme, host and port are swapped, while the request's own path and query
            // are kept and any path in baseUrl is ignored. HttpUrl.get throws
            // IllegalArgumentException on a malformed baseUrl.
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
