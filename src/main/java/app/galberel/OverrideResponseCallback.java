/*
 * Handles the reply to an override request. Success logs an event and finishes the activity with
 * result code 161. An error coded FN-OVER-EXISTS, matched ignoring case, gets its own titled
 * dialog with an empty message; any other error gets the generic message. The progress dialog is
 * dismissed last in every case.
 */
package app.galberel;

import app.background.AnalyticsTracker;
import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import com.draratix.mobile.ui.usage.galberel.OverrideActivity;
import dialogs.DetailsPresenter;
import service.ResultCallback;
import service.ServiceResult;

public final class OverrideResponseCallback implements ResultCallback {

    public final OverrideActivity activity;
    public final DetailsPresenter detailsPresenter;

    public OverrideResponseCallback(OverrideActivity activity, DetailsPresenter detailsPresenter) {
        this.activity = activity;
        this.detailsPresenter = detailsPresenter;
    }

    @Override
    public final void onResult(ServiceResult result) {
        if (result.isSuccess()) {
            AnalyticsTracker.track("OverrideToast");
            activity.setResult(161);
            activity.finish();
        } else if (result.error.code.equalsIgnoreCase("FN-OVER-EXISTS")) {
            ErrorDialog.newInstance(activity.getString(2132019133), "")
                    .show(activity.getSupportFragmentManager(), "error_dialog");
        } else {
            ErrorDialog.newInstance("Error", ErrorMessages.getMessage(activity, result.error))
                    .show(activity.getSupportFragmentManager(), "error_dialog");
        }

        detailsPresenter.dismiss();
    }
}
