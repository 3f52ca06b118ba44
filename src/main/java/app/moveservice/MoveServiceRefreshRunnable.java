package app.moveservice;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;

/**
 * Work that asks the held activity's account view model to refresh. It keeps a reference to the
 * activity until it runs.
 */
public final class MoveServiceRefreshRunnable implements Runnable {
    public final MoveServiceActivity activity;

    public MoveServiceRefreshRunnable(MoveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int unused = MoveServiceActivity.C;
        MoveServiceActivity moveServiceActivity = this.activity;
        W9.n_2.g("this$0", moveServiceActivity);
        moveServiceActivity.getAccountViewModel().refresh();
    }
}
