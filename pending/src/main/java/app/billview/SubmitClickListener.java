/*
 * Handles a submit-style click by mode. Mode 0 opens the prepaid link from the bill view fragment;
 * any other mode opens the address dialog from the move review submit fragment, passing a flag
 * derived from the move's ownership.
 */
package app.billview;

import app.ui.BaseFragment2;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draratix.mobile.ui.more.moving.move_service.AddressDialog;
import com.draratix.mobile.ui.more.moving.move_service.MoveReviewSubmitFragment;

import strings.StringMatcher;

public final class SubmitClickListener implements View.OnClickListener {

    public final int mode;

    public final BaseFragment2 host;

    public SubmitClickListener(BaseFragment2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch(mode) {
            case 0:
                BillViewFragment holder = (BillViewFragment) host;
                holder.openPrePaidLink();
                return;

            default:
                MoveReviewSubmitFragment fragment = (MoveReviewSubmitFragment) host;
                String str = fragment.getMoveDetails().ownership;
                // owns is 1 only for a non-null ownership that the matcher accepts against "owns";
                // a null ownership gives 0.
                int owns = str != null && StringMatcher.matches(str, "owns", true) ? 1 : 0;
                // The flag is inverted: "owns" passes 0, anything else passes 1.
                DialogFragment dialog = new AddressDialog(fragment, owns ^ 1);
                FragmentActivity activity = fragment.h();
                // Without an activity or fragment manager the dialog is silently not shown.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        dialog.n0(fm, "Address");
                    }
                }
                return;
        }
    }
}
