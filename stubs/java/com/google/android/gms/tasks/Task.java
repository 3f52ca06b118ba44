// Stands in for Google Play services' Task (com.google.android.gms:play-services-tasks), which no registry here
// serves: a task's completion and failure, as TaskCompletionSource sets them.
package com.google.android.gms.tasks;

public class Task<TResult> {
    boolean complete;
    Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
