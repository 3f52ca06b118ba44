/*
 * Dialog button listener that finishes MoveServiceActivity. If the move view model marks the
 * request as processed, it first sets result -1 (RESULT_OK) with the IS_MOVE_REQUEST_PROCESSED
 * extra set to true. Otherwise it finishes with no result set.
 */
package app.moveservice;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;

public final class MoveServiceCloseClickListener implements DialogInterface.OnClickListener {
    public final MoveServiceActivity activity;

    public MoveServiceCloseClickListener(MoveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Reading static C makes sure MoveServiceActivity is initialized; the value is discarded.
        int unused = MoveServiceActivity.C;
        MoveServiceActivity moveServiceActivity = this.activity;
        Intrinsics.checkNotNullParameter(moveServiceActivity, "this$0");
        if (moveServiceActivity.getMoveServiceViewModel().isMoveRequestProcessed) {
            Intent intent = new Intent().putExtra("com.draratix.mobile.activity.IS_MOVE_REQUEST_PROCESSED", true);
            // Set before finish so the result is delivered to the activity that started this one.
            moveServiceActivity.setResult(-1, intent);
            moveServiceActivity.finish();
            return;
        }
        moveServiceActivity.finish();
    }
}
