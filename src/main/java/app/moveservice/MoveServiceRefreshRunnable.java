/*
 * Runnable that, when run, tells the account view model of its MoveServiceActivity to refresh. A
 * null activity fails the Kotlin null check with NullPointerException before any refresh.
 */
package app.moveservice;

import kotlin.jvm.internal.Intrinsics;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;

public final class MoveServiceRefreshRunnable implements Runnable {
    public final MoveServiceActivity activity;

    public MoveServiceRefreshRunnable(MoveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int unused = MoveServiceActivity.C;
        MoveServiceActivity moveServiceActivity = this.activity;
        Intrinsics.checkNotNullParameter(moveServiceActivity, "this$0");
        moveServiceActivity.getAccountViewModel().refresh();
    }
}
