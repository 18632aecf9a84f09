/*
 * Routes task events to callbacks looked up by the task's tag, instead of callbacks passed with
 * each task. A listener attaches and is handed this handler so it can register callbacks by tag,
 * and then the handler is activated. Detaching suspends it and drops every registration.
 * performTask refuses callbacks passed with the call, so the tag map is the only route for
 * attached, progress and complete events. Tasks whose tag has no entry get no callback at all.
 */
package net.zenvevik.tasks;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class TransitiveTaskHandler extends TaskHandler {

    private final Map<String, TaskCallbacks> registeredCallbacks = new HashMap<>();
    private TaskListener taskListener;

    public TransitiveTaskHandler() {
        this(Looper.myLooper());
    }

    public TransitiveTaskHandler(Looper looper) {
        super(looper);
    }

    public void attachListener(TaskListener listener) {
        this.taskListener = listener;
        // The order matters: callbacks registered inside onAttachToHandler are already in the map
        // before activate() runs.
        taskListener.onAttachToHandler(this);
        activate();
    }

    public void detachListener() {
        suspend();
        // Clearing after suspend means a later attachListener starts with an empty map, so
        // callbacks must be registered again.
        registeredCallbacks.clear();
    }

    public void registerCallback(String tag, TaskCallbacks callback) {
        // A second registration under the same tag replaces the first, since HashMap.put keeps one
        // value per key.
        registeredCallbacks.put(tag, callback);
    }

    protected TaskCallbacks getTaskCallbacks(TaskInfo taskInfo) {
        return registeredCallbacks.get(taskInfo.task.getTag());
    }

    public void performAsync(Task task) {
        super.performAsync(task, null);
    }

    @Override
    public void performTask(Task task, Executor executor, TaskCallbacks callbacks) {
        if (callbacks != null)
            throw new IllegalArgumentException("TaskCallbacks not supported in TransitiveTaskHandler");
        super.performTask(task, executor, null);
    }

    @Override
    protected void onTaskAttached(TaskInfo taskInfo) {
        TaskCallbacks callbacks = registeredCallbacks.get(taskInfo.task.getTag());
        if (callbacks != null)
            callbacks.onTaskAttached(taskInfo.task);
    }

    @Override
    protected void onTaskComplete(TaskInfo taskInfo) {
        TaskCallbacks callbacks = registeredCallbacks.get(taskInfo.task.getTag());
        if (callbacks != null)
            callbacks.onTaskComplete(taskInfo.task);
    }

    @Override
    protected void onTaskProgress(TaskInfo taskInfo, int progress) {
        TaskCallbacks callbacks = registeredCallbacks.get(taskInfo.task.getTag());
        if (callbacks != null)
            callbacks.onTaskProgress(taskInfo.task, progress);
    }

    public interface TaskListener {
        void onAttachToHandler(TransitiveTaskHandler handler);
    }
}
