package app.ui.actions;

import android.content.Intent;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.billing.payment.PaymentConfirmationActivity;

import app.background.AnalyticsTracker;
import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import service.ResultCallback;
import service.ServiceResult;

/**
 * The last step of submitting or changing a payment on the payment screen. The progress dialog
 * closes either way. On success the screen shows the done state and opens the confirmation
 * (request 814) with the payment and the account; its answer ends the payment screen. On failure
 * the submit button comes back and the error is shown.
 */
public final class PaymentResponseHandler implements ResultCallback<String> {
    public final boolean isEcheck;
    public final NewPaymentActivity activity;

    public PaymentResponseHandler(boolean isEcheck, NewPaymentActivity activity) {
        this.isEcheck = isEcheck;
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResult<String> result) {
        NewPaymentActivity a = activity;
        a.getProgressDialog().dismiss();
        PaymentViewModel vm = (PaymentViewModel) a.viewModel;
        if (result.isSuccess()) {
            AnalyticsTracker.track(isEcheck ? "EcheckSubmitComplete" : "CardSubmitComplete");
            a.showPaymentState(3);
            Intent intent = new Intent(a, PaymentConfirmationActivity.class);
            intent.putExtra("isStormMode", a.getIntent().getBooleanExtra("isStormMode", false));
            intent.putExtra("is_storm_mode", a.getIntent().getBooleanExtra("isStormMode", false));
            intent.putExtra("editing_payment", a.isFromBillingHistory);
            if (vm != null) {
                vm.payment.confirmationNumber = result.value;
                intent.putExtra("payment_details", vm.payment);
                intent.putExtra("customer_details", vm.account);
                intent.putExtra("secondaryEmail", vm.email);
                intent.putExtra("secondaryNumber", vm.phone);
            }
            a.startActivityForResult(intent, 814);
        } else {
            a.showPaymentState(2);
            if (vm != null) {
                vm.isSubmitting = false;
                vm.notifyFieldChanged(922);
            }
            ErrorDialog.newInstance(a.getString(2132018193), ErrorMessages.getMessage(a, result.error))
                    .show(a.getSupportFragmentManager(), "error_dialog");
        }
    }
}
