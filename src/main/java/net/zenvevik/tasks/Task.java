/*
 * Base for background work whose status moves from pending to executing, then to finished or
 * canceled. TaskHandler calls execute, which records the handler and runs onExecute on the calling
 * thread. The subclass then reports through postSuccess, postFailure or postProgress. Posting and
 * status changes are guarded by the task's monitor, so a result that arrives after cancel is
 * dropped, while a second result throws. Equality and hashing use only the tag, which is how
 * TaskHandler keys its map and spots duplicates.
 */
package net.zenvevik.tasks;

/**
 * A task that runs in a background thread and provides asynchronous results.
 */
public abstract class Task<Result, Error> {

    public static final int STATUS_PENDING = 0; // The task has been queued.
    public static final int STATUS_EXECUTING = 1; // The task is running.
    public static final int STATUS_FINISHED = 2; // A result has been posted.
    /**
     * Set only by cancel on an executing task; execute then refuses to run the task again.
     */
    public static final int STATUS_CANCELED = 3;

    private final String tag;
    /**
     * Volatile so that the is-methods, read outside the lock from other threads, see the latest
     * status.
     */
    private volatile int status;

    private TaskResult<Result, Error> result;
    private TaskHandler taskHandler;

    /**
     * Creates a new task.
     *
     * @param tag identifies the task; tasks with equal tags are considered equal.
     */
    public Task(String tag) {
        this.tag = tag;
        init();
    }

    private void init() {
        status = STATUS_PENDING;
    }

    public String getTag() {
        return tag;
    }

    public boolean isCanceled() {
        return status == STATUS_CANCELED;
    }

    public boolean isFinished() {
        return status == STATUS_FINISHED;
    }

    public boolean isExecuting() {
        return status == STATUS_EXECUTING;
    }

    public TaskResult<Result, Error> getResult() {
        return result;
    }

    private void postResult(TaskResult<Result, Error> result) {
        synchronized (this) {
            // A task may post only once; a second success or failure throws instead of replacing
            // the first result.
            if (isFinished()) {
                throw new TaskException("Result already posted  for task " + toString());
            }

            if (!isExecuting()) {
                // The task was canceled or is not running; drop the result.
                return;
            }

            status = STATUS_FINISHED;
            this.result = result;
            // The handler is notified while the lock is held, so a concurrent cancel waits until
            // the result has been handed over.
            taskHandler.dispatchTaskComplete(this);
        }
    }

    protected TaskResult<Result, Error> buildTaskResult(Result content, Error error, long timestamp, boolean isSuccess) {
        return new TaskResult<Result, Error>(content, error, timestamp, isSuccess);
    }

    protected void postSuccess(Result result) {
        postResult(buildTaskResult(result, null, System.currentTimeMillis(), true));
    }

    protected void postFailure(Error error) {
        postResult(buildTaskResult(null, error, System.currentTimeMillis(), false));
    }

    protected void postProgress(int progress) {
        synchronized (this) {
            if (!isExecuting()) {
                // No need to post progress for a finished or canceled task
                return;
            }

            taskHandler.dispatchTaskProgress(this, progress);
        }
    }

    /**
     * A pending task runs; a finished or canceled one throws. Calling execute twice on a running
     * task is not rejected.
     */
    void execute(TaskHandler taskHandler) {
        synchronized (this) {
            if (isFinished()) {
                throw new TaskException("Attempting to execute a completed task.");
            }
            if (isCanceled()) {
                throw new TaskException("Attempting to execute a canceled task.");
            }

            this.taskHandler = taskHandler;
            status = STATUS_EXECUTING;
        }

        // onExecute runs outside the lock, so cancel and the post methods from other threads are
        // not blocked while it works.
        onExecute();
    }

    void cancel() {
        synchronized (this) {
            // Cancelling a pending or finished task does nothing, so onCancel is only invoked for
            // a task that was executing.
            if (!isExecuting()) {
                return;
            }

            status = STATUS_CANCELED;
        }

        onCancel();
    }

    protected abstract void onCancel();

    protected abstract void onExecute();

    public boolean isEqual(Task task) {
        return tag.equals(task.tag);
    }

    @Override public boolean equals(Object o) {
        return o instanceof Task && this.isEqual((Task) o);
    }

    @Override public int hashCode() {
        return tag != null ? tag.hashCode() : 0;
    }

    @Override public String toString() {
        return "[Task " + tag + "]";
    }
}
