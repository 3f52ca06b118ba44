/*
 * Ends a paperless submit for its activity. The loader is closed on either outcome. On error, the
 * screen state is refreshed and the error message shown; otherwise the activity finishes with
 * RESULT_OK.
 */
package paperlessui;

import android.app.Activity;

import app.timesheet.ListFactory;

import com.draratix.mobile.ui.billing.paperless.PaperlessBillingActivity;

import service.ResultCallback;
import service.ServiceResult;

/** The end of a paperless submit: closes the loader, then leaves with RESULT_OK or shows the error. */
public final class PaperlessSubmitCallback implements ResultCallback<ListFactory> {
    public final PaperlessBillingActivity activity;
    public final int kind;

    public PaperlessSubmitCallback(PaperlessBillingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(ServiceResult<ListFactory> result) {
        activity.detailsPresenter.dismiss();
        if (result.error != null) {
            activity.refreshState();
            activity.showToast(result.error.message);
            return;
        }
        // The result is set before finish so that the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
