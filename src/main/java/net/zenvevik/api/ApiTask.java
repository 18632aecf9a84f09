/*
 * Task whose result is an ApiResponse or an ApiFailure. Each accessor reads getResult() anew, so
 * it depends on the task having produced a result.
 */
package net.zenvevik.api;

import net.zenvevik.tasks.Task;

public abstract class ApiTask<T> extends Task<ApiResponse<T>, ApiFailure> {

    public ApiTask(String tag) {
        super(tag);
    }

    public T getResponseData() {
        return getResult().getContent().getData();
    }

    public boolean isSuccess() {
        return getResult().isSuccess();
    }

    public ApiFailure getError() {
        return getResult().getError();
    }
}
