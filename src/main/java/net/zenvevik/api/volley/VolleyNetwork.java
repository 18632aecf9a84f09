/*
 * Serves cached data without using the network when the device is offline and the request is a
 * VolleyApiRequest that allows offline cache responses. Every other request takes the normal
 * BasicNetwork path. The offline reply carries the cached body, plus a header holding the entry's
 * server date.
 */
package net.zenvevik.api.volley;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;

import java.util.HashMap;
import java.util.Map;

import net.zenvevik.core.net.Connectivity;

public class VolleyNetwork extends BasicNetwork {

    public static final String HEADER_OFFLINE_CACHE = "x-app-offline-cache";
    private Context context;

    public VolleyNetwork(Context context, HttpStack httpStack) {
        super(httpStack);
        this.context = context;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        if (request instanceof VolleyApiRequest
                && ((VolleyApiRequest) request).hasOfflineCacheResponse()
                && !Connectivity.hasNetworkConnection(context)) {
            Cache.Entry entry = request.getCacheEntry();
            // With no cache entry, the request falls through to the network call below, even while
            // offline.
            if (entry != null) {
                // Copying keeps the added header out of the cache entry's own header map.
                Map<String, String> headers = new HashMap<>(entry.responseHeaders);
                headers.put(HEADER_OFFLINE_CACHE, String.valueOf(entry.serverDate));
                // Serve the cached entry as "not modified" while offline
                return new NetworkResponse(304, entry.data, headers, true);
            }
        }
        return super.performRequest(request);
    }

}
