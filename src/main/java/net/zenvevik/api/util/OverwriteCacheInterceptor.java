package net.zenvevik.api.util;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * A network interceptor that makes every response cacheable and fresh for maxAge seconds,
 * whatever caching headers the server sent, so OfflineResponseInterceptor has cached answers to
 * fall back on.
 */
public class OverwriteCacheInterceptor implements Interceptor {

    private final int maxAge;

    /**
     * maxAge is in seconds.
     */
    public OverwriteCacheInterceptor(int maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Expires")
                .header("Cache-Control", "public, max-age=" + maxAge)
                .build();
    }
}
