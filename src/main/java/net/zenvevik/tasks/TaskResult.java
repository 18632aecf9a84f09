/*
 * Immutable outcome of a task: content on success or an error on failure, the millisecond time it
 * was posted and a success flag. postSuccess passes a null error and postFailure null content.
 */
package net.zenvevik.tasks;

public class TaskResult<Result, Error> {

    private final Result content;
    private final Error error;
    private final long timestamp;
    private final boolean success;

    public TaskResult(Result content, Error error, long timestamp, boolean success) {
        this.content = content;
        this.error = error;
        this.timestamp = timestamp;
        this.success = success;
    }

    public Result getContent() {
        return content;
    }

    public Error getError() {
        return error;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSuccess() {
        return success;
    }
}
