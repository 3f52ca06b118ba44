/*
 * Dialog button listener that closes MoveServiceActivity. A processed move request is first
 * reported as RESULT_OK (-1) with an IS_MOVE_REQUEST_PROCESSED extra of true. An unprocessed one
 * only calls finish, leaving the result as it was.
 */
package app.moveservice;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;

public final class MoveServiceDoneClickListener implements DialogInterface.OnClickListener {
    public final MoveServiceActivity activity;

    public MoveServiceDoneClickListener(MoveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int unused = MoveServiceActivity.C;
        MoveServiceActivity moveServiceActivity = this.activity;
        // Throws NullPointerException if no activity was given at construction.
        Intrinsics.checkNotNullParameter(moveServiceActivity, "this$0");
        if (moveServiceActivity.getMoveServiceViewModel().isMoveRequestProcessed) {
            Intent intent = new Intent().putExtra("com.draratix.mobile.activity.IS_MOVE_REQUEST_PROCESSED", true);
            // Must come before finish; a result set afterwards would not reach the caller.
            moveServiceActivity.setResult(-1, intent);
            moveServiceActivity.finish();
            return;
        }
        moveServiceActivity.finish();
    }
}
