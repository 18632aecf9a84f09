/*
 * OkHttp interceptor that, when Connectivity.hasNetworkConnection is false, makes OkHttp answer
 * only from its cache, accepting entries up to maxStale seconds past expiry. With a network, the
 * request passes through unchanged.
 */
package net.zenvevik.api.util;

import android.content.Context;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import net.zenvevik.core.net.Connectivity;

public class OfflineResponseInterceptor implements Interceptor {

    /**
     * 60 * 60 * 24 * 28 = 2,419,200 seconds.
     */
    private static final int MAX_STALE = 60 * 60 * 24 * 28; // tolerate 4-weeks stale

    private final int maxStale;
    private final Context context;

    public OfflineResponseInterceptor(Context context) {
        this(context, MAX_STALE);
    }

    public OfflineResponseInterceptor(Context context, int maxStale) {
        this.context = context;
        this.maxStale = maxStale;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!Connectivity.hasNetworkConnection(context)) {
            // addHeader appends rather than replaces, so any Cache-Control the request already has
            // stays alongside this one.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();

            return chain.proceed(request);
        } else {
            return chain.proceed(chain.request());
        }
    }
}
