// Stands in for Google Play services' TaskCompletionSource (com.google.android.gms:play-services-tasks), which no
// registry here serves: only the calls that the app's review pieces make.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    /** Fails the task unless it is already complete; returns whether it did. */
    public boolean trySetException(Exception e) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = e;
            return true;
        }
    }
}
