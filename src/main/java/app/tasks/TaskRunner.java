package app.tasks;

/**
 * Runs work off the caller's thread; a task's work is its Callback.
 */
public final class TaskRunner {

    /** The work of one task: execute() runs it and returns its result (or null). */
    public interface Callback {
        Object execute();
    }
}
