/*
 * Dialog button listener that closes the activity hosting the account selection fragment.
 * ResponseHandler uses it as the only button of the generic lookup error dialog.
 */
package ui.moving;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.draratix.mobile.ui.unauthenticated.moving.move_service.AccountSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityOnClickListener implements DialogInterface.OnClickListener {
    public final AccountSelectionFragment fragment;

    public FinishActivityOnClickListener(AccountSelectionFragment accountSelectionFragment) {
        this.fragment = accountSelectionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity returns null once the fragment is detached. In that case the click does
        // nothing instead of failing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
