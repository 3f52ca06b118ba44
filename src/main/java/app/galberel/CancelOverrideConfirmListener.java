/*
 * Runs when the user confirms a cancel. If the activity's OverrideState still holds a pending
 * override, it shows a progress dialog, logs an analytics event and calls the report client with
 * the account number, premise id and device id. CancelOverrideCallback later dismisses the
 * progress dialog and updates the state.
 */
package app.galberel;

import android.content.DialogInterface;

import app.background.AnalyticsTracker;
import com.draratix.mobile.ui.usage.galberel.OverrideActivity;
import dialogs.DetailsPresenter;
import v4.Account;

public final class CancelOverrideConfirmListener implements DialogInterface.OnClickListener {

    public final OverrideActivity activity;

    public CancelOverrideConfirmListener(OverrideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        OverrideActivity this$0 = activity;
        OverrideState viewModel = (OverrideState) this$0.viewModel;

        // With no pending override, the tap does nothing and no progress dialog is shown.
        if (viewModel.pendingOverride != null) {
            final DetailsPresenter progress = new DetailsPresenter(this$0);

            AnalyticsTracker.track("CancelOverride");

            progress.show();
            Account account = viewModel.device;
            viewModel.client.attachReport(account.accountNumber,
                    account.getPremiseId(),
                    viewModel.deviceId,
                    new CancelOverrideCallback(viewModel, progress, this$0));
        }
    }
}
