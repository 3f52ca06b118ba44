/*
 * Handles the reply to a request that changes the AutoPay bank account on the given screen. The
 * progress dialog is dismissed first on both outcomes. Success ends the screen with an OK result
 * and logs completion to two analytics sinks. Failure leaves the screen open behind an error
 * dialog built from the result's error.
 */
package app.ui.clicks;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import v4.AutoPayResult;
import app.config.AnalyticsKeys;
import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import service.ResultCallback;
import service.ServiceResult;

import android.content.Intent;

import com.draratix.mobile.ui.billing.autopay.AutoPayChangeBankActivity;

public final class AutoPayBankChangeCallback implements ResultCallback<AutoPayResult> {

    public final AutoPayChangeBankActivity activity;

    public AutoPayBankChangeCallback(AutoPayChangeBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ServiceResult<AutoPayResult> result) {
        AutoPayChangeBankActivity activity = this.activity;

        activity.progressDialog.dismiss();
        if (result.isSuccess()) {
            // -1 is Activity.RESULT_OK, so the caller that started this screen for a result learns
            // that the change succeeded; the Intent carries no extras.
            activity.setResult(-1, new Intent());
            activity.finish();
            AnalyticsTracker.track("AutoPayModifyBankComplete");
            Analytics.logEvent(AnalyticsKeys.AUTO_PAY, AnalyticsKeys.Action.modify_complete);
        } else {
            ErrorDialog.newInstance(
                    "Error",
                    ErrorMessages.getMessage(activity, result.error))
                    .show(activity.getSupportFragmentManager(), "error_dialog");
        }
    }
}
