/*
 * Adapts an ApiRequest to the Task framework. The task registers itself as the request's listener
 * and forwards onSuccess and onFail to postSuccess and postFailure, while execute and cancel go
 * straight to the request.
 */
package net.zenvevik.api;

@Deprecated
public class VolleyApiTask<T> extends ApiTask<T> implements ApiRequestListener<T> {

    private ApiRequest<T> request;

    /**
     * With this constructor, setRequest must be called before the task executes or is cancelled,
     * since both use the request without a null check.
     */
    public VolleyApiTask(String tag) {
        this(tag, null);
    }

    public VolleyApiTask(String tag, ApiRequest<T> apiRequest) {
        super(tag);
        if (apiRequest != null) {
            setRequest(apiRequest);
        }
    }

    public void setRequest(ApiRequest<T> apiRequest) {
        this.request = apiRequest;
        this.request.setListener(this);
    }

    @Override
    protected void onCancel() {
        request.cancel();
    }

    @Override
    protected void onExecute() {
        request.execute();
    }

    @Override
    public void onSuccess(ApiResponse<T> response) {
        postSuccess(response);
    }

    @Override
    public void onFail(ApiFailure failure) {
        postFailure(failure);
    }

}
