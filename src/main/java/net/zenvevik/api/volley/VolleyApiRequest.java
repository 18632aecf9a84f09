/*
 * Adapts a Volley request to the ApiRequest contract. execute() hands the request to the queue
 * given at construction. Volley then calls parseNetworkResponse on a worker thread, which decodes
 * the body and delegates to the subclass's parseResponse. Later it calls deliverResponse or
 * deliverError, and each wraps the outcome for the listener. Between those steps the status code
 * and headers of a parsed response are kept in volatile fields. This class only stores the
 * multipart entries, form params and offline-cache flag and never reads them itself.
 */
package net.zenvevik.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.zenvevik.api.ApiFailure;
import net.zenvevik.api.ApiRequest;
import net.zenvevik.api.ApiRequestListener;
import net.zenvevik.api.ApiResponse;

/**
 * A Volley request that is an ApiRequest: execute() adds it to its queue, and the outcome reaches
 * the listener as an ApiResponse or an ApiFailure.
 */
@Deprecated
public abstract class VolleyApiRequest<T> extends Request<T> implements ApiRequest<T> {

    private final RequestQueue queue;
    private final List<MultipartEntry> multipartEntries = new ArrayList<>();
    private Map<String, String> requestParams;
    private boolean offlineCacheResponse;
    private ApiRequestListener<T> listener;
    /**
     * Written on the parse thread and read on the delivery thread, hence volatile; stays -1 until
     * a response parses.
     */
    private volatile int httpStatusCode = -1;
    private volatile Map<String, String> responseHeaders;

    protected VolleyApiRequest(int method, String url, RequestQueue queue) {
        // Volley's own error listener is null because errors reach the overridden deliverError
        // instead.
        super(method, url, null);
        this.queue = queue;
    }

    protected abstract T parseResponse(String response, Map<String, String> headers) throws Exception;

    @Override
    public void execute() {
        // setListener must come first: deliverResponse and deliverError call the listener without
        // a null check.
        queue.add(this);
    }

    @Override
    public void setListener(ApiRequestListener<T> apiRequestListener) {
        this.listener = apiRequestListener;
    }

    public void addMultipartEntry(MultipartEntry entry) {
        multipartEntries.add(entry);
    }

    public boolean isMultipartRequest() {
        return !multipartEntries.isEmpty();
    }

    public List<MultipartEntry> getMultipartEntries() {
        // Returns the live list rather than a copy, so entries added later show through it.
        return multipartEntries;
    }

    public void setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * The form fields sent before the multipart entries; may be null.
     */
    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    /**
     * Opts in to VolleyNetwork answering from the cache entry while there is no connection.
     */
    public void setOfflineCacheResponse(boolean offlineCacheResponse) {
        this.offlineCacheResponse = offlineCacheResponse;
    }

    public boolean hasOfflineCacheResponse() {
        return offlineCacheResponse;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset named in the Content-Type header, falling back to UTF-8 when none
            // is given.
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T data = parseResponse(body, response.headers);
            // Status and headers are stored only after parseResponse succeeds, so a failed parse
            // leaves them unchanged.
            httpStatusCode = response.statusCode;
            responseHeaders = response.headers;
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any exception from decoding or parseResponse becomes a ParseError, which Volley
            // hands to deliverError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T data) {
        ApiResponse<T> apiResponse = new ApiResponse<>();
        apiResponse.setData(data);
        apiResponse.setHttpStatusCode(httpStatusCode);
        apiResponse.setHeaders(responseHeaders);
        listener.onSuccess(apiResponse);
    }

    @Override
    public void deliverError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        int status = response != null ? response.statusCode : -1;
        // Checks run from the specific error types to the general case. For example, a ParseError
        // built from an exception carries no response and ends as CODE_UNKNOWN with status -1,
        // while an error carrying a 500 response ends as CODE_HTTP with status 500.
        int code = ApiFailure.CODE_UNKNOWN;
        if (error instanceof TimeoutError) {
            code = ApiFailure.CODE_TIMEOUT;
        } else if (error instanceof NoConnectionError) {
            code = ApiFailure.CODE_CONNECTION;
        } else if (error instanceof AuthFailureError || status == 401 || status == 403) {
            code = ApiFailure.CODE_AUTHORIZATION;
        } else if (response != null) {
            code = ApiFailure.CODE_HTTP;
        }
        ApiFailure failure = new ApiFailure(code, status, error.getMessage(), error);
        if (response != null) {
            // Decodes the error body with the platform default charset, not the header charset
            // used on success.
            failure.setRawContent(new String(response.data));
            failure.setHeaders(response.headers);
        }
        listener.onFail(failure);
    }
}
