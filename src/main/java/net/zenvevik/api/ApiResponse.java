package net.zenvevik.api;

import java.util.Map;

/**
 * A successful response: its data, HTTP status and headers, one value per header name.
 */
public class ApiResponse<T> {

    private T data;
    private int httpStatusCode;
    private Map<String, String> headers;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    /**
     * Null when no headers were set.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
