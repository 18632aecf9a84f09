/*
 * Carries the details of a failed API call: a category code, the HTTP status when one arrived, a
 * message, and the raw body, headers and cause. VolleyApiRequest.deliverError builds one with the
 * four-argument constructor and then fills body and headers when a response exists. Listeners read
 * it back through the getters.
 */
package net.zenvevik.api;

import java.util.Map;

/**
 * A failed call. Codes: 0 unknown, 1 authorization (HTTP 401/403), 2 other HTTP error, 3 timeout,
 * 4 no connection (including OkHttp's 504 for a cache miss while offline). An httpStatusCode of -1
 * means no HTTP status was received.
 */
public class ApiFailure {

    public static final int CODE_UNKNOWN = 0;
    public static final int CODE_AUTHORIZATION = 1;
    public static final int CODE_HTTP = 2;
    public static final int CODE_TIMEOUT = 3;
    public static final int CODE_CONNECTION = 4;

    private int code;
    /**
     * Defaults to -1, so an instance from the no-argument constructor reports no status until
     * setHttpStatusCode is called; the other constructor overwrites it.
     */
    private int httpStatusCode = -1;
    private String message;
    private String rawContent;
    private Map<String, String> headers;
    private Throwable cause;

    public ApiFailure() {
    }

    /**
     * This is the only place cause is set, since it has no setter; an instance built without
     * arguments keeps a null cause.
     */
    public ApiFailure(int code, int httpStatusCode, String message, Throwable cause) {
        this.code = code;
        this.httpStatusCode = httpStatusCode;
        this.message = message;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRawContent() {
        return rawContent;
    }

    public void setRawContent(String rawContent) {
        this.rawContent = rawContent;
    }

    /**
     * Null unless setHeaders was called, as happens when a failed call had no response.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Throwable getCause() {
        return cause;
    }
}
