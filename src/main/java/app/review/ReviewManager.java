/*
 * Holds the shared state of one review-service client: the bind intent, the connection and service
 * once bound, a queue of requests waiting for the bind, and a set of in-flight completion sources.
 * Bind, unbind and unlink tasks change this state, and failPendingTasks ends every in-flight
 * source with a RemoteException. Work is posted to a Handler whose background thread is shared by
 * all managers with the same service class name.
 */
package app.review;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewManager {

    /**
     * Static and keyed by service class name, so each name gets one HandlerThread across all
     * instances. Access is guarded by synchronizing on the map itself.
     */
    public static final HashMap handlers;

    static  {
        handlers = new HashMap();
    }

    /**
     * ServiceTasks waiting for the bind to finish. BindServiceTask adds to it, and when binding
     * fails it fails and clears every entry.
     */
    public final ArrayList queuedTasks;

    /**
     * TaskCompletionSources of in-flight requests, guarded by lock.
     */
    public final HashSet activeTasks;

    public final Object lock;

    public final DeathRecipient deathRecipient;

    public final AtomicInteger requestCounter;

    public final Context context;

    public final WeakReference activityRef;

    public final ReviewLogger logger;

    public final String serviceClassName;

    public final Intent bindIntent;

    /**
     * Set to true when binding starts. Unbind and unlink reset it to false.
     */
    public boolean bound;

    public ServiceConnectionImpl connection;

    public ReviewService service;

    public ReviewManager(Context context, ReviewLogger logger, Intent intent) {
        String str = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.queuedTasks = new ArrayList();
        this.activeTasks = new HashSet();
        Object obj = new Object();
        this.lock = obj;
        DeathRecipient deathRecipient = new DeathRecipient(this);
        this.deathRecipient = deathRecipient;
        this.requestCounter = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.serviceClassName = str;
        this.bindIntent = intent;
        this.activityRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        Object obj;
        synchronized (ReviewManager.handlers) {
            obj = ReviewManager.handlers.get(this.serviceClassName);
            if (obj == null) {
                // Priority 10 is Android's background thread priority; the thread is started once
                // per name and then reused.
                HandlerThread handlerThread = new HandlerThread(this.serviceClassName, 10);
                handlerThread.start();
                obj = new Handler(handlerThread.getLooper());
                ReviewManager.handlers.put(this.serviceClassName, obj);
            }
        }
        return (Handler) obj;
    }

    public final void failPendingTasks() {
        synchronized (this.lock) {
            // trySetException leaves an already completed source unchanged, so finished sources
            // are skipped without error; the set is cleared once all have been tried.
            Iterator it = this.activeTasks.iterator();
            while (it.hasNext()) {
                ((TaskCompletionSource) it.next()).trySetException(
                        new RemoteException(
                                String.valueOf(serviceClassName).concat(" : Binder has died.")
                        )
                );
            }
            activeTasks.clear();
        }
    }
}
