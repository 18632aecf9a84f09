/*
 * Runs a Retrofit call synchronously inside the Task framework and turns its outcome into an
 * ApiResponse or an ApiFailure. A 2xx response becomes an ApiResponse, and an HTTP error becomes
 * an ApiFailure whose code comes from mapErrorType. A thrown exception becomes an ApiFailure
 * classified by its exception type. onExecute and onCancel both act on the one Call given to the
 * constructor.
 */
package net.zenvevik.api;

import com.squareup.okhttp.Headers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import net.zenvevik.core.util.Logger;

import retrofit.Call;
import retrofit.Response;

public class RetrofitApiTask<T> extends ApiTask<T> {

    private final Call<T> call;

    public RetrofitApiTask(String tag, Call<T> call) {
        super(tag);
        this.call = call;
    }

    @Override
    protected void onCancel() {
        call.cancel();
    }

    @Override
    protected void onExecute() {
        try {
            // Blocks the executing thread until the response is read.
            Response<T> response = call.execute();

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
                // The error body is read fully here, and a read failure is classified by the catch
                // below like any other exception.
                apiFailure.setRawContent(response.errorBody().string());
                apiFailure.setHeaders(buildHeaders(response.headers()));
                postFailure(apiFailure);
            }

        } catch (Exception e) {
            // Status -1 marks that no HTTP status exists, and only unclassified exceptions are
            // logged; e.g. an UnknownHostException becomes CODE_CONNECTION with no log entry.
            int errorType = ApiFailure.CODE_UNKNOWN;
            if (e instanceof SocketTimeoutException) {
                errorType = ApiFailure.CODE_TIMEOUT;
            } else if (e instanceof UnknownHostException) {
                errorType = ApiFailure.CODE_CONNECTION;
            } else {
                Logger.e(e);
            }
            postFailure(new ApiFailure(errorType, -1, e.getMessage(), e));
        }
    }

    /**
     * Keeps one value per name, since Headers.get returns the last one, so the earlier values of a
     * repeated header are dropped.
     */
    private static Map<String, String> buildHeaders(Headers responseHeaders) {
        Map<String, String> headers = new HashMap<>();
        for (String headerKey : responseHeaders.names()) {
            headers.put(headerKey, responseHeaders.get(headerKey));
        }
        return headers;
    }

    /**
     * For example, 401 or 403 give CODE_AUTHORIZATION, 504 gives CODE_CONNECTION, and 404 or 500
     * give CODE_HTTP; 504 is also what OkHttp answers when an only-if-cached request, as
     * OfflineResponseInterceptor sends while offline, finds nothing cached.
     */
    private static int mapErrorType(int responseCode) {
        int errorType;
        switch (responseCode) {
            case 401:
            case 403:
                errorType = ApiFailure.CODE_AUTHORIZATION;
                break;
            case 504:
                errorType = ApiFailure.CODE_CONNECTION;
                break;
            default:
                errorType = ApiFailure.CODE_HTTP;
        }
        return errorType;
    }
}
