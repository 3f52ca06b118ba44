package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A step run on the review manager's handler thread; an exception from it fails its callback, if any.
 */
public abstract class ServiceTask implements Runnable {

    public final TaskCompletionSource callback;

    public ServiceTask() {
        this.callback = null;
    }

    public ServiceTask(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (callback != null) {
                callback.trySetException(e);
            }
        }
    }

    public abstract void execute();
}
