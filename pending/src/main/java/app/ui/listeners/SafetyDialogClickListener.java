/*
 * Four-way click dispatcher over BaseFragment2 subclasses, keyed by the action code given at
 * construction. Action 0 shows the safety hazard message dialog from an OutageFragment, and action
 * 1 opens the More screen in storm mode. Action 2 calls BillViewFragment.onAutoPayClicked, and any
 * other code navigates a MoveReviewSubmitFragment to its edit destination.
 */
package app.ui.listeners;

import app.background.NavigationHelper;
import app.ui.BaseFragment2;
import app.billview.BillViewFragment;
import app.devsettings.MessageDialogFragment;
import app.outage.storm.OutageStatusFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draratix.mobile.ui.more.moving.move_service.MoveReviewSubmitFragment;
import com.draratix.mobile.ui.more.root.MoreActivity;

public final class SafetyDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment2 target;

    /**
     * The fragment comes first and the action second, as in EtrDialogClickListener. Each case
     * still casts to its own subclass.
     */
    public SafetyDialogClickListener(BaseFragment2 baseFragment2, int i) {
        this.action = i;
        this.target = baseFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseFragment2 baseFragment2 = this.target;
        switch (i) {
            case 0:
                OutageFragment outageFragment = (OutageFragment) baseFragment2;
                W9.n_2.g("this$0", outageFragment);
                // Unlike the other outage message dialogs, this one passes an extra Integer in the
                // fifth argument and a different final int.
                new MessageDialogFragment(outageFragment.W(), 2132018893, Integer.valueOf(2132018894), null, Integer.valueOf(2131231418), false, null, null, 224).n0(outageFragment.i(), "SafetyHazardDialogFragment");
                return;
            case 1:
                OutageStatusFragment outageStatusFragment = (OutageStatusFragment) baseFragment2;
                outageStatusFragment.getClass();
                Intent intent = new Intent(outageStatusFragment.h(), MoreActivity.class);
                intent.putExtra("isStormMode", true);
                outageStatusFragment.startActivity(intent);
                return;
            case 2:
                ((BillViewFragment) baseFragment2).onAutoPayClicked();
                return;
            default:
                MoveReviewSubmitFragment moveReviewSubmitFragment = (MoveReviewSubmitFragment) baseFragment2;
                moveReviewSubmitFragment.getClass();
                Bundle bundle = new Bundle();
                // Only the ReviewEdit flag is sent, with no address fields, unlike the mail path
                // in OutageDialogClickListener.
                bundle.putBoolean("ReviewEdit", true);
                NavigationHelper.findNavController(moveReviewSubmitFragment).navigate(2131361927, bundle);
                return;
        }
    }
}
