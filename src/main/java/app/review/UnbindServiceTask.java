/*
 * Unbinds and clears the connection state when a service is connected, and in every case then
 * fails the in-flight requests.
 */
package app.review;

/**
 * A task to unbind from the review service.
 */
public final class UnbindServiceTask extends ServiceTask {

  public final ReviewManager manager;

  public UnbindServiceTask(ReviewManager manager) {
    this.manager = manager;
  }

  @Override
  public final void execute() {
    ReviewManager r = manager;
    // With no connected service the unbind is skipped, but pending sources still fail.
    if (r.service != null) {
      r.logger.log("Unbind from service.", new Object[0]);
      ServiceConnectionImpl c = r.connection;
      r.context.unbindService(c);
      r.bound = false;
      r.connection = null;
      r.service = null;
    }
    r.failPendingTasks();
  }
}
