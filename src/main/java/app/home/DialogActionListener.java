package app.home;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.ui.unauthenticated.UnauthenticatedActivity;

import app.more.MoreFragment;

/**
 * The positive button of the More menu's sign-out confirmation (kind 1, the one kind the code
 * builds): ends the session and opens the app's start, the Landing, on a new task.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final MoreFragment fragment;
    public final int kind;

    public DialogActionListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentActivity activity = fragment.requireActivity();
        DraratixMobileApplication.serviceLocator().getAccountService().setListener(result -> {
            activity.startActivity(new Intent(activity, UnauthenticatedActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        });
    }
}
