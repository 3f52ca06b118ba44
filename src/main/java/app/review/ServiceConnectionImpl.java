/*
 * Receives Android's connect and disconnect callbacks for a ReviewManager's bind and hands the
 * work to the manager's handler thread: a ServiceReadyTask on connect and an UnlinkDeathTask on
 * disconnect. The manager's state is therefore changed on that thread rather than on the main
 * thread that delivers the callbacks.
 */
package app.review;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ReviewManager manager;

    public ServiceConnectionImpl(ReviewManager reviewManager) {
        this.manager = reviewManager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ReviewManager r = this.manager;
        r.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        r.getHandler().post(new ServiceReadyTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ReviewManager r = this.manager;
        r.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        r.getHandler().post(new UnlinkDeathTask(this));
    }
}
