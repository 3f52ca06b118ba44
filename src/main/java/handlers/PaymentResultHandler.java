package handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.draratix.mobile.ui.billing.history.AccountActivityDetailsActivity;

import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import service.ResultCallback;
import service.ServiceResult;

/**
 * The reply to cancelling a scheduled payment from its details screen. The loader closes either
 * way. On success the other screens are told ("payment-updated") and the details screen ends with
 * resultPaymentCanceled; on failure the error is shown and the screen stays.
 */
public final class PaymentResultHandler implements ResultCallback<Object> {
    public final AccountActivityDetailsActivity activity;

    public PaymentResultHandler(AccountActivityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResult<Object> result) {
        AccountActivityDetailsActivity a = activity;
        a.detailsPresenter.dismiss();
        if (result.isSuccess()) {
            LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("payment-updated"));
            a.setResult(Activity.RESULT_OK, new Intent().putExtra("paymentResult", "resultPaymentCanceled"));
            a.finish();
        } else {
            ErrorDialog.newInstance(a.getString(2132018193), ErrorMessages.getMessage(a, result.error))
                    .show(a.getSupportFragmentManager(), "error_dialog");
        }
    }
}
