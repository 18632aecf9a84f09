/*
 * Runs tasks on an executor and relays their attach, progress and completion events as messages to
 * a Handler on one Looper, so callbacks run on that looper's thread. Each task is stored in a
 * concurrent map keyed by the task (hence by tag) with a TaskInfo whose state moves from queued to
 * running, then to pending and to posting; the entry is removed once the completion callback
 * returns. Events are sent and handled only while active. suspend drops queued messages, and
 * activate re-sends attach events for queued or running tasks and completion events for results
 * that arrived meanwhile.
 */
package net.zenvevik.tasks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues tasks and delivers callbacks as the tasks finish.
 */
public class TaskHandler {

    private static final String LOG_TAG = "TaskHandler";
    /**
     * One cached pool shared by all handlers; performAsync runs every task on it.
     */
    private static final ExecutorService executorService = Executors.newCachedThreadPool();

    private final Map<Task, TaskInfo> tasks;
    private final Handler responseHandler;

    /**
     * Gates both sending messages in the post methods and handling them in HandlerCallback.
     */
    private boolean active;

    public TaskHandler() {
        // Binds callbacks to the Looper of the thread that constructs the handler.
        this(Looper.myLooper());
    }

    public TaskHandler(Looper looper) {
        responseHandler = new Handler(looper, new HandlerCallback());
        tasks = new ConcurrentHashMap<Task, TaskInfo>();
    }

    /**
     * Activates the handler and posts attach callbacks for queued and running tasks.
     * If any tasks completed while the handler wasn't active, they will be posted in this method.
     */
    public void activate() {
        active = true;

        // Entries in the posting state are skipped, since their completion is already being
        // delivered.
        for (TaskInfo taskInfo : tasks.values()) {
            switch (taskInfo.getState()) {
                case TaskInfo.TASK_STATE_RUNNING:
                case TaskInfo.TASK_STATE_QUEUED:
                    postTaskAttached(taskInfo);
                    break;
                case TaskInfo.TASK_STATE_PENDING:
                    postCompleted(taskInfo);
                    break;
            }
        }
    }

    /**
     * Deactivates the handler and drops any undelivered messages.
     */
    public void suspend() {
        active = false;
        // A null token removes every queued message; completed tasks stay pending in the map, so
        // the next activate re-sends them.
        responseHandler.removeCallbacksAndMessages(null);
    }

    public boolean isActive() {
        return active;
    }

    public boolean hasTasks() {
        return !tasks.isEmpty();
    }

    public List<Task> getRunningTasks() {
        List<Task> result = new ArrayList<Task>();
        for (TaskInfo taskInfo : tasks.values()) {
            if (taskInfo.getState() == TaskInfo.TASK_STATE_RUNNING) {
                result.add(taskInfo.task);
            }
        }

        return result;
    }

    /**
     * Attempt to find a task with tag.
     *
     * @param tag a search key
     * @return the first task found or <code>null</code> if no tasks found
     */
    public Task findTask(String tag) {
        // Linear scan over the keys; with duplicate tags refused in performTask, at most one key
        // matches.
        for (Task task : tasks.keySet()) {
            if (tag.equals(task.getTag())) {
                return task;
            }
        }
        return null;
    }

    public boolean hasTask(String tag) {
        return findTask(tag) != null;
    }

    public void clear() {
        // Queued tasks are neither canceled nor removed; only running entries and undelivered
        // results leave the map.
        cancelRunningTasks();
        clearPendingResults();
    }

    public void cancelTask(Task task) {
        if (tasks.containsKey(task)) {
            // A queued task's cancel does nothing, but removing its entry makes
            // ExecuteTaskRunnable skip it. A running task is marked canceled, so its later posts
            // are dropped.
            task.cancel();
            tasks.remove(task);
        }
    }


    public void cancelRunningTasks() {
        Iterator<Map.Entry<Task, TaskInfo>> i = tasks.entrySet().iterator();
        while (i.hasNext()) {
            TaskInfo taskInfo = i.next().getValue();
            if (taskInfo.getState() == TaskInfo.TASK_STATE_RUNNING) {
                taskInfo.task.cancel();
                // Removal goes through the iterator, which the concurrent map supports during
                // iteration.
                i.remove();
            }
        }
    }

    public void clearPendingResults() {
        Iterator<Map.Entry<Task, TaskInfo>> i = tasks.entrySet().iterator();
        while (i.hasNext()) {
            TaskInfo taskInfo = i.next().getValue();
            if (taskInfo.getState() == TaskInfo.TASK_STATE_PENDING) {
                i.remove();
            }
        }
    }

    private void postPendingResults() {
        // Throws when inactive, because postCompleted would otherwise silently send nothing.
        if (!isActive()) {
            throw new TaskException("Task handler is not attached");
        }

        for (Map.Entry<Task, TaskInfo> entry : tasks.entrySet()) {
            TaskInfo taskInfo = entry.getValue();
            if (taskInfo.getState() == TaskInfo.TASK_STATE_PENDING) {
                postCompleted(taskInfo);
            }
        }
    }

    public <T extends Task> void performAsync(T task, TaskCallbacks<T> callbacks) {
        performTask(task, executorService, callbacks);
    }


    public void performTask(Task task, Executor executor, TaskCallbacks callbacks) {
        // A second request with a tag already in the map is only logged; its callbacks are never
        // registered or called.
        if (hasTask(task.getTag())) {
            Log.i(LOG_TAG, "Task " + task + " already in progress");
            return;
        }

        Log.i(LOG_TAG, "Starting task in background " + task);
        TaskInfo taskInfo = new TaskInfo(task, callbacks);
        // The entry is in the map in the queued state before the executor sees it, which is what
        // ExecuteTaskRunnable checks.
        taskInfo.updateState(TaskInfo.TASK_STATE_QUEUED);
        tasks.put(task, taskInfo);

        // The attach event is sent before the task is handed to the executor, so on the looper
        // thread it is handled ahead of any event posted while the task runs.
        postTaskAttached(taskInfo);

        executor.execute(new ExecuteTaskRunnable(taskInfo));
    }

    void dispatchTaskComplete(Task task) {
        // Called on the worker thread from Task.postResult while the task's lock is held.
        TaskInfo taskInfo = tasks.get(task);
        // A task canceled or cleared meanwhile has no entry, or the entry of a newer task with its
        // tag.
        if (taskInfo == null || taskInfo.task != task) {
            return;
        }
        // Marked pending before sending, so if the handler is inactive, or the message is dropped
        // by suspend, activate can still deliver the result.
        taskInfo.updateState(TaskInfo.TASK_STATE_PENDING);
        postCompleted(taskInfo);
    }

    void dispatchTaskProgress(Task task, int progress) {
        TaskInfo taskInfo = tasks.get(task);
        if (taskInfo == null || taskInfo.task != task) {
            return;
        }
        postProgress(taskInfo, progress);
    }

    private void postTaskAttached(TaskInfo taskInfo) {
        if (isActive()) {
            responseHandler.sendMessage(responseHandler.obtainMessage(HandlerCallback.EVENT_ATTACHED, taskInfo));
        }
    }

    private void postCompleted(TaskInfo taskInfo) {
        if (isActive()) {
            responseHandler.sendMessage(responseHandler.obtainMessage(HandlerCallback.EVENT_COMPLETED, taskInfo));
        }
    }

    private void postProgress(TaskInfo taskInfo, int progress) {
        if (isActive()) {
            // Progress travels in arg1 and the TaskInfo in obj; the second int argument is unused.
            responseHandler.sendMessage(responseHandler.obtainMessage(HandlerCallback.EVENT_PROGRESS, progress, 0, taskInfo));
        }
    }

    protected void onTaskAttached(TaskInfo taskInfo) {
        // Callbacks may be null, in which case the event is consumed silently.
        if (taskInfo.callbacks != null) {
            taskInfo.callbacks.onTaskAttached(taskInfo.task);
        }
    }

    protected void onTaskComplete(TaskInfo taskInfo) {
        if (taskInfo.callbacks != null) {
            taskInfo.callbacks.onTaskComplete(taskInfo.task);
        }
    }

    protected void onTaskProgress(TaskInfo taskInfo, int progress) {
        if (taskInfo.callbacks != null) {
            taskInfo.callbacks.onTaskProgress(taskInfo.task, progress);
        }
    }

    private class HandlerCallback implements Handler.Callback {

        public static final int EVENT_COMPLETED = 1;
        public static final int EVENT_PROGRESS = 2;
        public static final int EVENT_ATTACHED = 3;

        @SuppressWarnings("unchecked")
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            if (!isActive()) {
                return false;
            }

            TaskInfo taskInfo = (TaskInfo) msg.obj;
            switch (msg.what) {
                case EVENT_ATTACHED:
                    onTaskAttached(taskInfo);
                    break;
                case EVENT_COMPLETED:
                    // A result cleared, canceled or already delivered since it was queued has left
                    // the map.
                    if (tasks.get(taskInfo.task) != taskInfo) {
                        break;
                    }
                    // The entry stays in the map during the callback, so hasTask for this tag is
                    // still true there and a performTask with the same tag made from inside the
                    // callback is ignored.
                    taskInfo.updateState(TaskInfo.TASK_STATE_POSTING);
                    onTaskComplete(taskInfo);
                    tasks.remove(taskInfo.task);
                    break;
                case EVENT_PROGRESS:
                    onTaskProgress(taskInfo, msg.arg1);
                    break;
                default:
                    // Only the three event codes above are ever sent by this class.
                    throw new IllegalArgumentException("Invalid code");
            }
            return true;
        }
    }

    private class ExecuteTaskRunnable implements Runnable {

        private final TaskInfo taskInfo;

        private ExecuteTaskRunnable(TaskInfo taskInfo) {
            this.taskInfo = taskInfo;
        }

        @Override
        public void run() {
            // A task canceled while it waited here has left the map and is not run.
            if (tasks.get(taskInfo.task) != taskInfo) {
                return;
            }
            // A matching entry that is not queued means the runnable was run twice; this throws
            // rather than running the task again.
            if (taskInfo.getState() != TaskInfo.TASK_STATE_QUEUED) {
                throw new IllegalStateException();
            }

            taskInfo.updateState(TaskInfo.TASK_STATE_RUNNING);
            // Runs the task on the executor thread, so onExecute does its work there.
            taskInfo.task.execute(TaskHandler.this);
        }
    }
}
