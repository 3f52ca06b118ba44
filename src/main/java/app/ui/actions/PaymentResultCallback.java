/*
 * Receives the outcome of a payment cancellation. On success it broadcasts "payment-updated"
 * within the app and calls finishWithResult with "resultPaymentCanceled". On failure it shows an
 * error dialog whose message comes from the service error. On both paths it then dismisses the
 * details presenter that was shown before the request.
 */
package app.ui.actions;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.draratix.mobile.ui.billing.payment.PaymentActivity;

import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import service.ResultCallback;
import service.ServiceResult;

public final class PaymentResultCallback implements ResultCallback {

    public final PaymentActivity activity;

    public PaymentResultCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ServiceResult r) {
        PaymentActivity a = activity;
        if (r.isSuccess()) {
            Intent intent = new Intent("payment-updated");
            // LocalBroadcastManager delivers only to receivers registered with it in this process.
            LocalBroadcastManager.getInstance(a).sendBroadcast(intent);
            a.finishWithResult("resultPaymentCanceled");
        } else {
            ErrorDialog.newInstance(
                a.getString(2132018193),
                ErrorMessages.getMessage(a, r.error)
            ).show(a.getSupportFragmentManager(), "error_dialog");
    }
        a.detailsPresenter.dismiss();
  }
}
