/*
 * Dialog button listener that opens the phone dialer with a fixed tel: number already filled in
 * for the account selection screen. ACTION_DIAL only shows the dialer, so the user still has to
 * place the call. ResponseHandler uses it as the positive button of the account-not-found dialog.
 */
package ui.moving;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.draratix.mobile.ui.unauthenticated.moving.move_service.AccountSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallSupportClickListener implements DialogInterface.OnClickListener {
    public final AccountSelectionFragment fragment;

    public CallSupportClickListener(AccountSelectionFragment accountSelectionFragment) {
        this.fragment = accountSelectionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:18005550100"));
        // Started from the fragment, so the dialer opens on top of the fragment's activity and the
        // user can come back to it.
        fragment.startActivity(intent);
    }
}
