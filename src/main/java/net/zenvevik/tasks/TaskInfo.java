/*
 * Bookkeeping kept by TaskHandler for one task: the task, its callbacks and a state that is read
 * and written under the object's monitor, so worker and looper threads see each update.
 */
package net.zenvevik.tasks;

class TaskInfo {

    static final int TASK_STATE_QUEUED = 0;
    static final int TASK_STATE_RUNNING = 1;
    static final int TASK_STATE_PENDING = 2;
    static final int TASK_STATE_POSTING = 3;

    final Task task;
    final TaskCallbacks callbacks;

    private int state;

    long startTime;
    long completeTime;

    public TaskInfo(Task task, TaskCallbacks callbacks) {
        this.task = task;
        this.callbacks = callbacks;
    }

    public int getState() {
        synchronized (this) {
            return state;
        }
    }

    public void updateState(int state) {
        synchronized (this) {
            this.state = state;
        }
    }
}
