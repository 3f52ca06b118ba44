/*
 * Queues a service request on a ReviewManager and starts binding when no service is connected and
 * no bind is pending. With a connected service the request runs at once. While a bind is pending
 * it waits in the queue. If bindService returns false, each queued request's callback fails with a
 * new zzu and the queue is emptied.
 */
package app.review;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.internal.zzu;

import java.util.ArrayList;

/**
 * A task to bind to the review service.
 */
public final class BindServiceTask extends ServiceTask {

  public final ReviewManager manager;

  public final ServiceTask task;

  public BindServiceTask(ReviewManager manager, TaskCompletionSource callback, ServiceTask task) {
    super(callback);
    this.manager = manager;
    this.task = task;
  }

  @Override
  public final void execute() {
    ReviewManager rm = manager;

    // A pending bind takes precedence: while bound is true the request queues even if service is
    // already set.
    if (rm.service != null || rm.bound) {
      if (rm.bound) {
        rm.logger.log("Waiting to bind to the service.");
        rm.queuedTasks.add(task);
      } else {
        task.run();
      }
      return;
    }

    rm.logger.log("Initiate binding to the service.");
    rm.queuedTasks.add(task);
    ServiceConnectionImpl connection = new ServiceConnectionImpl(rm);
    rm.connection = connection;
    // Set before bindService so that later execute calls queue instead of starting a second bind.
    rm.bound = true;

    if (!rm.context.bindService(rm.bindIntent, connection, Context.BIND_AUTO_CREATE)) {
      rm.logger.log("Failed to bind to the service.");
      rm.bound = false;
      for (ServiceTask t : (ArrayList<ServiceTask>) rm.queuedTasks) {
        zzu error = new zzu();
        TaskCompletionSource r = t.callback;
        if (r != null) {
          r.trySetException(error);
        }
      }
      rm.queuedTasks.clear();
    }
  }
}
