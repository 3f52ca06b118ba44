package app.review;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The store's in-app review service as the manager holds it once connected.
 */
public interface ReviewService extends IInterface {

    /** The service interface over a connected binder. */
    static ReviewService asInterface(IBinder binder) {
        return () -> binder;
    }
}
