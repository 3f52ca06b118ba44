package app.ui.actions;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;

import java.text.NumberFormat;
import java.util.Locale;

import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;

/**
 * The confirm button of the payment screen's cancel dialog: cancels the scheduled payment being
 * edited (its account, its id, its amount as US currency, "$12.50"). On success the screen ends
 * with resultPaymentCanceled after telling other screens ("payment-updated"); on failure the error
 * is shown. The progress dialog closes either way.
 */
public final class ConfirmPaymentClickListener implements DialogInterface.OnClickListener {
    public final NewPaymentActivity activity;

    public ConfirmPaymentClickListener(NewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NewPaymentActivity a = activity;
        PaymentViewModel vm = (PaymentViewModel) a.viewModel;
        if (vm == null || vm.pendingPayment == null) {
            return;
        }
        a.getProgressDialog().show();
        String amount = NumberFormat.getCurrencyInstance(Locale.US).format(vm.pendingPayment.amount);
        vm.service.cancelPayment(vm.account.accountNumber, vm.pendingPayment.confirmationNumber, amount, result -> {
            a.getProgressDialog().dismiss();
            if (result.isSuccess()) {
                LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("payment-updated"));
                a.finishWithResult("resultPaymentCanceled");
            } else {
                ErrorDialog.newInstance(a.getString(2132018193), ErrorMessages.getMessage(a, result.error))
                        .show(a.getSupportFragmentManager(), "error_dialog");
            }
        });
    }
}
