/*
 * Click dispatcher for an outage map, an outage status screen and a wallet screen, keyed by the
 * action code given at construction. Action 0 refreshes an OutageMapFragment. Action 1 shows the
 * current status message in a buttonless ErrorDialog and records a click. Any other code calls
 * onPrimaryAction on a WalletActivity, the same as the default in OutageMapClickListener2.
 */
package app.ui.listeners;

import app.background.AnalyticsTracker;
import app.devsettings.ErrorDialog;
import app.outage.storm.OutageStatusFragment;
import app.outage.storm.OutageStatusViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.draratix.mobile.ui.billing.wallet.WalletActivity;

public final class OutageStatusClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public OutageStatusClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                OutageMapFragment outageMapFragment = (OutageMapFragment) obj;
                W9.n_2.g("this$0", outageMapFragment);
                outageMapFragment.refresh();
                return;
            case 1:
                OutageStatusFragment outageStatusFragment = (OutageStatusFragment) obj;
                OutageStatusViewModel outageStatusViewModel = (OutageStatusViewModel) outageStatusFragment.viewModel;
                // The dialog is built only when a status exists and getState returns 0. In any
                // other state, or with no status, the click is ignored.
                if (outageStatusViewModel.outageStatus != null && outageStatusViewModel.getState() == 0) {
                    ((OutageStatusViewModel) outageStatusFragment.viewModel).outageStatus.getClass();
                    String message = ((OutageStatusViewModel) outageStatusFragment.viewModel).outageStatus.statusMessage;
                    Bundle bundle = new Bundle();
                    // The title is explicitly null, so the status message is the only text the
                    // Bundle supplies.
                    bundle.putString("title", null);
                    bundle.putString("message", message);
                    bundle.putBoolean("buttonless", true);
                    ErrorDialog errorDialog = ErrorDialog.newInstance(bundle);
                    // Makes the dialog cancelable, also when it is already showing
                    errorDialog.j0 = true;
                    Dialog dialog = errorDialog.o0;
                    if (dialog != null) {
                        dialog.setCancelable(true);
                    }
                    errorDialog.n0(outageStatusFragment.v, "Outage Status");
                    // The click is tracked only on the path that builds the dialog, so clicks
                    // ignored by the guard above are never counted.
                    AnalyticsTracker.trackClick("OutageStatusDetails");
                    return;
                }
                return;
            default:
                int marker = WalletActivity.INIT_MARKER;
                ((WalletActivity) obj).onPrimaryAction();
                return;
        }
    }
}
