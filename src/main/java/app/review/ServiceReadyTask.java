package app.review;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Runs once the review service is connected: keeps its interface, watches the binder for death and
 * runs the requests queued while binding.
 */
public final class ServiceReadyTask extends ServiceTask {

    public final ServiceConnectionImpl conn;

    public final IBinder binder;

    public ServiceReadyTask(ServiceConnectionImpl conn, IBinder binder) {
        this.conn = conn;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ReviewManager r = conn.manager;
        r.service = ReviewService.asInterface(binder);
        r.logger.log("linkToDeath");
        try {
            binder.linkToDeath(r.deathRecipient, 0);
        } catch (RemoteException e) {
            r.logger.log("linkToDeath failed: %s", e);
        }
        r.bound = false;
        for (Runnable task : (ArrayList<Runnable>) r.queuedTasks) {
            task.run();
        }
        r.queuedTasks.clear();
    }
}
