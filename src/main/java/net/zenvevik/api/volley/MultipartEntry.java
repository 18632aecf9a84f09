package net.zenvevik.api.volley;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.RequestBody;

/**
 * One part of a multipart/form-data body: its part headers and its body.
 */
public interface MultipartEntry {
    Headers getHeaders();

    RequestBody getRequestBody();
}
