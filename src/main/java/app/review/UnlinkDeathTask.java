/*
 * Runs after a disconnect. It stops listening for binder death and marks the manager as neither
 * connected nor binding, so the next BindServiceTask binds again.
 */
package app.review;

public final class UnlinkDeathTask extends ServiceTask {
    public final ServiceConnectionImpl conn;

    public UnlinkDeathTask(ServiceConnectionImpl connectionImpl) {
        this.conn = connectionImpl;
    }

    @Override
    public final void execute() {
        ServiceConnectionImpl c = this.conn;

        ReviewManager r = c.manager;
        r.logger.log("unlinkToDeath");
        // Requires service to have been set by the connect path before this runs.
        r.service.asBinder().unlinkToDeath(r.deathRecipient, 0);
        r = c.manager;
        r.service = null;
        r.bound = false;
    }
}
