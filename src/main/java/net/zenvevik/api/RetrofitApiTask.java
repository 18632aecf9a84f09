package net.zenvevik.api;

import com.squareup.okhttp.Headers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import net.zenvevik.core.util.Logger;

import retrofit.Call;
import retrofit.Response;

/**
 * Runs a Retrofit Call synchronously inside onExecute. Every outcome, including exceptions, ends
 * as one postSuccess or one postFailure.
 */
public class RetrofitApiTask<T> extends ApiTask<T> {

    private final Call<T> call;

    public RetrofitApiTask(String tag, Call<T> call) {
        super(tag);
        this.call = call;
    }

    @Override
    protected void onCancel() {
        // Lets a cancel stop a call that is blocked in execute().
        call.cancel();
    }

    @Override
    protected void onExecute() {
        try {
            Response<T> response = call.execute();

            // Non-2xx statuses arrive as a normal Response, not an exception, so they are turned
            // into failures here.
            if (response.isSuccess()) {
                ApiResponse<T> apiResponse = new ApiResponse<>();
                apiResponse.setData(response.body());
                apiResponse.setHttpStatusCode(response.code());
                apiResponse.setHeaders(buildHeaders(response.headers()));
                postSuccess(apiResponse);
            } else {
                ApiFailure apiFailure = new ApiFailure();
                apiFailure.setCode(mapErrorType(response.code()));
                apiFailure.setHttpStatusCode(response.code());
                apiFailure.setMessage(response.message());
                // Reads the whole error body into memory as one string.
                apiFailure.setRawContent(response.errorBody().string());
                apiFailure.setHeaders(buildHeaders(response.headers()));
                postFailure(apiFailure);
            }

        } catch (Exception e) {
            // 0: unknown, 3: timeout, 4: connection
            int errorType = 0;
            // Timeouts and DNS failures are expected network conditions and are not logged.
            // Everything else is logged.
            if (e instanceof SocketTimeoutException) {
                errorType = 3;
            } else if (e instanceof UnknownHostException) {
                errorType = 4;
            } else {
                Logger.e(e);
            }
            // -1 marks that no HTTP status was received.
            postFailure(new ApiFailure(errorType, -1, e.getMessage(), e));
        }
    }

    /**
     * Keeps one value per header name. For a repeated header, Headers.get returns the last value.
     */
    private static Map<String, String> buildHeaders(Headers responseHeaders) {
        Map<String, String> headers = new HashMap<>();
        for (String headerKey : responseHeaders.names()) {
            headers.put(headerKey, responseHeaders.get(headerKey));
        }
        return headers;
    }

    // 1: authorization, 2: client, 4: connection
    private static int mapErrorType(int responseCode) {
        int errorType;
        // Example: 401 or 403 gives 1, 504 gives 4, and 404 or 500 gives 2.
        switch (responseCode) {
            case 401:
            case 403:
                errorType = 1;
                break;
            case 504:
                errorType = 4;
                break;
            default:
                errorType = 2;
        }
        return errorType;
    }
}
