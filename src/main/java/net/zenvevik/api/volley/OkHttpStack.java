/*
 * Lets Volley send its requests through OkHttp. performRequest turns a Volley request into an
 * OkHttp request, runs it synchronously on a per-request clone of the stored client, and rebuilds
 * the reply as the Apache HttpResponse that Volley's HttpStack contract expects. buildRequestBody
 * supplies the body for POST, PUT and PATCH, and sends a multipart form when the request is a
 * VolleyApiRequest flagged as multipart. statusLineFromResponse and entityFromResponse translate
 * the status line and the body. The stored client is only cloned, never modified.
 */
package net.zenvevik.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {

    /**
     * Base client that each call clones, so its other settings carry over while any timeouts set
     * on it are replaced by the request's own.
     */
    private final OkHttpClient client;

    public OkHttpStack() {
        this(new OkHttpClient());
    }

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }


    /**
     * Blocks until the response headers arrive, and leaves the body unread as a stream inside the
     * returned entity.
     */
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {

        // Request headers go in first so that additionalHeaders win when both maps hold the same
        // name.
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.putAll(request.getHeaders());
        headersMap.putAll(additionalHeaders);

        Headers.Builder builder = new Headers.Builder();
        for (String key : headersMap.keySet()) {
            builder.add(key, headersMap.get(key));
        }
        Headers headers = builder.build();

        com.squareup.okhttp.Request.Builder okhttpRequestBuilder = new com.squareup.okhttp.Request.Builder()
                .url(request.getUrl())
                .headers(headers);

        // Only POST, PUT and PATCH carry a body; the legacy GET-or-POST constant is refused
        // instead of being mapped to either method.
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                throw new UnsupportedOperationException("Unsupported method type DEPRECATED_GET_OR_POST");
            case Request.Method.GET:
                okhttpRequestBuilder.get();
                break;
            case Request.Method.DELETE:
                okhttpRequestBuilder.delete();
                break;
            case Request.Method.POST:
                okhttpRequestBuilder.post(buildRequestBody(request));
                break;
            case Request.Method.PUT:
                okhttpRequestBuilder.put(buildRequestBody(request));
                break;
            case Request.Method.HEAD:
                okhttpRequestBuilder.head();
                break;
            case Request.Method.OPTIONS:
                okhttpRequestBuilder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                okhttpRequestBuilder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                okhttpRequestBuilder.patch(buildRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type " + request.getMethod());
        }

        // Copies Volley's per-request timeout, in milliseconds, onto a copy of the client before the
        // call is created, so requests on other threads keep their own.
        OkHttpClient client = this.client.clone();
        int timeoutMs = request.getTimeoutMs();
        client.setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        Response okhttpResponse = client.newCall(okhttpRequestBuilder.build()).execute();

        BasicHttpResponse response = new BasicHttpResponse(statusLineFromResponse(okhttpResponse));
        response.setEntity(entityFromResponse(okhttpResponse));

        // Walks the headers by index, so a name sent more than once yields one BasicHeader per
        // value.
        for (int i = 0; i < okhttpResponse.headers().size(); i++) {
            response.addHeader(new BasicHeader(okhttpResponse.headers().name(i), okhttpResponse.headers().value(i)));
        }

        return response;
    }

    /**
     * For example, HTTP_2 with code 200 becomes HTTP version 2.0 and status 200; unlisted
     * protocols become UNKNOWN -1.0, so the code and message still reach Volley.
     */
    private StatusLine statusLineFromResponse(Response okhttpResponse) {
        com.squareup.okhttp.internal.http.StatusLine line = com.squareup.okhttp.internal.http.StatusLine.get(okhttpResponse);
        ProtocolVersion version;

        switch (line.protocol) {
            case HTTP_1_0:
                version = new ProtocolVersion("HTTP", 1, 0);
                break;
            case HTTP_1_1:
                version = new ProtocolVersion("HTTP", 1, 1);
                break;
            case HTTP_2:
                version = new ProtocolVersion("HTTP", 2, 0);
                break;
            case SPDY_3:
                version = new ProtocolVersion("SPDY", 3, 0);
                break;
            default:
                version = new ProtocolVersion("UNKNOWN", -1, 0);
                break;
        }
        return new BasicStatusLine(version, line.code, line.message);
    }

    /**
     * Hands the body stream over without reading it; contentLength is -1 when the length is
     * unknown, and an IOException is rethrown unchecked because the method declares none.
     */
    private HttpEntity entityFromResponse(Response okhttpResponse) {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = okhttpResponse.body();
        try {
            entity.setContent(body.byteStream());
            entity.setContentLength(body.contentLength());
            MediaType contentType = body.contentType();
            // Responses without a Content-Type header have no media type
            if (contentType != null) {
                entity.setContentType(contentType.toString());
                // Uses the media type's charset, or the platform default when Content-Type names
                // none.
                entity.setContentEncoding(contentType.charset(Charset.defaultCharset()).toString());
            }
            return entity;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Builds the body for POST, PUT and PATCH; AuthFailureError can come from request.getBody.
     */
    private RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
        RequestBody requestBody = null;

        // Only a VolleyApiRequest can ask for multipart, and any other Request falls through to
        // its raw getBody bytes.
        if (request instanceof VolleyApiRequest && ((VolleyApiRequest) request).isMultipartRequest()) {
            VolleyApiRequest multipartRequest = (VolleyApiRequest) request;

            List<MultipartEntry> multipartEntryList = multipartRequest.getMultipartEntries();

            MultipartBuilder multipartBuilder = new MultipartBuilder()
                    .type(MultipartBuilder.FORM);

            // Plain parameters come first as untyped text parts named by their key, then each
            // MultipartEntry adds its own headers and body, so the form keeps that order; null
            // params add no text parts.
            final Map<String, String> params = multipartRequest.getRequestParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    multipartBuilder.addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"" + entry.getKey() + "\""),
                            RequestBody.create(null, entry.getValue()));
                }
            }

            // getMultipartEntries must not return null, since this loop runs whether or not params
            // were present.
            for (MultipartEntry item : multipartEntryList) {
                multipartBuilder.addPart(item.getHeaders(), item.getRequestBody());
            }

            requestBody = multipartBuilder.build();
        } else {

            // With no body this sends an empty one, which OkHttp requires for POST, PUT and PATCH.
            if (request.getBody() != null) {
                requestBody = RequestBody.create(
                        MediaType.parse(request.getBodyContentType()),
                        request.getBody());
            } else {
                requestBody = RequestBody.create(null, new byte[0]);
            }

        }

        return requestBody;
    }

}
