/*
 * VolleyApiRequest whose response text is parsed as JSON into the class given at construction. A
 * default Gson is built for each response, and parse errors propagate out of parseResponse.
 */
package net.zenvevik.api.volley;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class GsonApiRequest<T> extends VolleyApiRequest<T> {

    private Class<T> responseType;

    public GsonApiRequest(int method, String url, RequestQueue queue, Class<T> responseType) {
        super(method, url, queue);
        this.responseType = responseType;
    }

    @Override
    protected T parseResponse(String response, Map<String, String> headers) throws Exception {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(response, responseType);
    }
}
