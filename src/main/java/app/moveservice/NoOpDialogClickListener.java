/*
 * Dialog click listener whose onClick only reads MoveServiceActivity.C, so a click here takes no
 * further action.
 */
package app.moveservice;

import android.content.DialogInterface;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int unused = MoveServiceActivity.C;
    }
}
