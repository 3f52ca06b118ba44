package app.ui.listeners2;

import android.content.DialogInterface;

import com.draratix.mobile.ui.billing.history.AccountActivityDetailsActivity;
import details.DetailsPresenter;
import handlers.PaymentResultHandler;
import W9.n_2;

/**
 * Positive-button handler of the payment confirmation dialog; it shows the full-screen loader,
 * then sends the payment request.
 */
public final class PaymentConfirmListener implements DialogInterface.OnClickListener {
    public final AccountActivityDetailsActivity activity;

    public PaymentConfirmListener(AccountActivityDetailsActivity accountActivityDetailsActivity) {
        this.activity = accountActivityDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int detailsIndex = AccountActivityDetailsActivity.DEFAULT_INDEX;
        AccountActivityDetailsActivity accountActivityDetailsActivity = this.activity;
        n_2.g("this$0", accountActivityDetailsActivity);
        DetailsPresenter detailsPresenter = accountActivityDetailsActivity.mFullScreenLoader;
        // Without a loader this throws NullPointerException, so no request is sent.
        if (detailsPresenter == null) {
            n_2.m("mFullScreenLoader");
            throw null;
        }
        detailsPresenter.show();
        PaymentPresenter2 paymentPresenter2 = (PaymentPresenter2) accountActivityDetailsActivity.presenter;
        PaymentResultHandler resultHandler = new PaymentResultHandler(accountActivityDetailsActivity);
        paymentPresenter2.getClass();
        String str = paymentPresenter2.accountNumber;
        if (str == null) {
            // A missing account number is sent as "0".
            str = "0";
        }
        String paymentId = paymentPresenter2.getPayment().paymentId;
        n_2.f("getPaymentId(...)", paymentId);
        String format = paymentPresenter2.currencyFormat.format(paymentPresenter2.getPayment().amount);
        if (format == null) {
            // A null formatted amount is sent as "$0.00".
            format = "$0.00";
        }
        paymentPresenter2.paymentService.sendPaymentRequest(str, paymentId, format, new PaymentCallbackAdapter(resultHandler));
    }
}
