/*
 * Handles the dialog's confirm button. It shows the activity's details presenter, then asks the
 * settings service to cancel the existing payment for the account, and PaymentResultCallback
 * receives the outcome.
 */
package app.ui.actions;

import android.content.DialogInterface;

import com.draratix.mobile.ui.billing.payment.PaymentActivity;

import java.text.NumberFormat;
import java.util.Locale;

public final class ConfirmPaymentListener implements android.content.DialogInterface.OnClickListener {

  public final PaymentActivity activity;

  public ConfirmPaymentListener(PaymentActivity activity) {
    this.activity = activity;
  }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentActivity a = activity;
        a.detailsPresenter.show();

        BillingPresenter presenter = (BillingPresenter) a.model;
        PaymentResultCallback callback = new PaymentResultCallback(a);
        // Formats the amount as US currency text, so 12.5 becomes "$12.50".
        String amount = NumberFormat.getCurrencyInstance(Locale.US).format(presenter.payment.amount);
        String accountId = presenter.payment.getAccountNumber();
        // The existing payment's confirmation number is passed as the reference for the cancel
        // request.
        String reference = presenter.existingPaymentDetails.confirmationNumber;
        presenter.settingsService.cancelPayment(accountId, reference, amount, callback);
    }
}
