package net.zenvevik.tasks;

/**
 * Provides callbacks from a {@link net.zenvevik.tasks.Task} to it's owner.
 */
public abstract class TaskCallbacks<T extends Task> {

    /**
     * Called when the task get's attached or re-attached to an activity
     */
    public void onTaskAttached(T task) {
    }

    /**
     * Called when the task has posted it's result or a pending result is delivered
     *
     * @param task that has completed. You can safely query {@link Task#getResult()} or it's derivatives.
     */
    public abstract void onTaskComplete(T task);

    /**
     * Called when a task has posted it's progress.
     */
    public void onTaskProgress(T task, int progress) {
    }
}
