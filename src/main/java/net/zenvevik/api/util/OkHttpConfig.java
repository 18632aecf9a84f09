/*
 * Builds an OkHttpClient step by step: newClient creates a Builder holding one fresh client, each
 * setup method changes that client in place, and build returns that same instance. A second build
 * returns the client already handed out, and later setup calls still change it.
 */
package net.zenvevik.api.util;

import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class OkHttpConfig {

    public static final long DEFAULT_CACHE_SIZE = 10 * 1024 * 1024; //10MB
    public static final String DEFAULT_DIRECTORY_NAME = "network";

    public static Builder newClient(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final OkHttpClient okHttpClient;

        private Builder(Context context) {
            this.context = context;
            this.okHttpClient = new OkHttpClient();
        }

        public Builder setupCache() {
            return setupCache(DEFAULT_CACHE_SIZE);
        }

        public Builder setupCache(long size) {
            // The default location is the "network" folder in the app cache directory, and the
            // default size is 10 * 1024 * 1024 = 10,485,760 bytes.
            return setupCache(size, new File(context.getCacheDir(), DEFAULT_DIRECTORY_NAME));
        }

        public Builder setupCache(long size, File directory) {
            Cache cache = new Cache(directory, size);
            okHttpClient.setCache(cache);
            return this;
        }

        public Builder setupOfflineResponse() {
            // Added as an application interceptor with the four-week default, so its
            // only-if-cached header reaches the cache; without setupCache, offline requests get
            // 504.
            okHttpClient.interceptors().add(new OfflineResponseInterceptor(this.context));
            return this;
        }

        public Builder setTimeout(long timeout) {
            okHttpClient.setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
            okHttpClient.setReadTimeout(timeout, TimeUnit.MILLISECONDS);
            okHttpClient.setWriteTimeout(timeout, TimeUnit.MILLISECONDS);
            return this;
        }

        public OkHttpClient build() {
            return okHttpClient;
        }
    }

}
