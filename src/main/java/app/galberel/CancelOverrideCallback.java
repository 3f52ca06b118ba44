/*
 * Handles the reply to a cancel-override request. It closes the progress dialog first. On success
 * it clears the pending override, notifies field 715 and shows a toast. On failure it shows an
 * error dialog built from the result's error.
 */
package app.galberel;

import app.background.AnalyticsTracker;
import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import app.ui.ActivityHolder;
import dialogs.DetailsPresenter;
import service.ResultCallback;
import service.ServiceResult;

public final class CancelOverrideCallback implements ResultCallback {

    public final OverrideState state;
    public final DetailsPresenter dialog;
    public final ActivityHolder activity;

    public CancelOverrideCallback(OverrideState state, DetailsPresenter dialog, ActivityHolder activity) {
        this.state = state;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onResult(ServiceResult result) {
        dialog.dismiss();

        if (result.isSuccess()) {
            AnalyticsTracker.track("CancelOverrideToast");
            // Clearing pendingOverride lets DateClickListener open the picker again, because it
            // returns early while this field is non-null.
            state.pendingOverride = null;
            state.notifyFieldChanged(715);
            activity.showToast(activity.getString(2132019136));
        } else {
            ErrorDialog.newInstance("Error", ErrorMessages.getMessage(activity, result.error))
                    .show(activity.getSupportFragmentManager(), "error_dialog");
        }

        dialog.dismiss();
    }
}
