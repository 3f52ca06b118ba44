package app.review;

import android.os.IBinder;

/**
 * Told when the review service's process dies: every request still waiting for an answer fails.
 */
public final class DeathRecipient implements IBinder.DeathRecipient {

    public final ReviewManager manager;

    public DeathRecipient(ReviewManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        manager.logger.log("reportBinderDeath");
        manager.failPendingTasks();
    }
}
