/*
 * Event object that pairs a finished API task with the error it reports and the object that raised
 * it, all fixed at construction.
 */
package net.zenvevik.nextstar.events;

import net.zenvevik.api.ApiFailure;
import net.zenvevik.api.ApiTask;

public class ApiErrorEvent {
    public final ApiTask apiTask;
    public final ApiFailure error;
    public final Object source;

    public ApiErrorEvent(ApiTask task, Object source) {
        this.apiTask = task;
        // The error is read from the task once, here, so later changes on the task are not seen
        // through this field.
        this.error = task.getError();
        this.source = source;
    }
}
