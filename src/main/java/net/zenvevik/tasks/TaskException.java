/*
 * Unchecked exception for a task or handler call made in a state that forbids it.
 */
package net.zenvevik.tasks;

public class TaskException extends RuntimeException {

    public TaskException(String message) {
        super(message);
    }

    public TaskException(Throwable e) {
        super(e);
    }

    public TaskException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
