// Stands in for Google Play services' OnCompleteListener (com.google.android.gms:play-services-tasks), which no
// registry here serves: called when a Task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
