/*
 * Handles the reply to a schedule edit and dismisses the progress dialog first. On success it logs
 * an analytics event chosen by the state's actionType, then finishes the activity with RESULT_OK.
 * On failure it shows an error dialog and leaves the activity open.
 */
package app.galberel;

import android.app.Activity;

import app.background.AnalyticsTracker;
import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import com.draratix.mobile.ui.usage.galberel.EditScheduleActivity;
import dialogs.DetailsPresenter;
import service.ResultCallback;
import service.ServiceResult;

public final class EditScheduleCallback implements ResultCallback {
    public final ScheduleState state;
    public final DetailsPresenter dialog;
    public final EditScheduleActivity activity;

    public EditScheduleCallback(ScheduleState state, DetailsPresenter dialog,
                                EditScheduleActivity activity) {
        this.state = state;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onResult(ServiceResult result) {
        dialog.dismiss();
        if (result.isSuccess()) {
            // actionType values 1 to 4 each map to one event. Any other value logs nothing, but
            // the activity still finishes with RESULT_OK.
            switch (state.actionType) {
                case 1:
                    AnalyticsTracker.track("WakeToast");
                    break;

                case 2:
                    AnalyticsTracker.track("LeaveToast");
                    break;

                case 3:
                    AnalyticsTracker.track("ReturnToast");
                    break;

                case 4:
                    AnalyticsTracker.track("SleepToast");
                    break;
            }

            activity.setResult(Activity.RESULT_OK);

            activity.finish();
        } else {
            // This local dialog is the error dialog. It shadows the field that holds the progress
            // dialog, which was already dismissed above.
            ErrorDialog dialog = ErrorDialog.newInstance(
                    "Error",
                    ErrorMessages.getMessage(activity, result.error));

            dialog.show(activity.getSupportFragmentManager(), "error_dialog");
        }
    }
}
