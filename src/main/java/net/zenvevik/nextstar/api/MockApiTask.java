/*
 * Simulates a network call: onExecute sleeps for the given delay, then posts a success response
 * wrapping the data handed to the constructor, unless the sleep is interrupted or the task was
 * canceled in the meantime.
 */
package net.zenvevik.nextstar.api;

import net.zenvevik.api.ApiResponse;
import net.zenvevik.api.ApiTask;

public class MockApiTask<T> extends ApiTask<T> {

    /**
     * Default delay of one second, used by the two-argument constructor.
     */
    private static final long RESPONSE_DELAY_MS = 1000;

    private final T data;

    private final long delay;

    public MockApiTask(String name, T data) {
        this(name, data, RESPONSE_DELAY_MS);
    }

    public MockApiTask(String name, T data, long delay) {
        super(name);
        this.data = data;
        this.delay = delay;
    }

    @Override
    protected void onExecute() {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            return;
        }

        if (isCanceled()) return;

        ApiResponse<T> response = new ApiResponse<>();
        response.setData(data);
        postSuccess(response);
    }

    @Override
    protected void onCancel() {
        // do nothing
    }
}
