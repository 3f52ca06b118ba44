/*
 * Runs when the payment confirmation dialog's positive button is pressed. It shows the activity's
 * details presenter, then asks the payment service to cancel the current payment. The outcome is
 * routed through PaymentCallbackAdapter to a new PaymentResultHandler for the same activity.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.draratix.mobile.ui.billing.history.AccountActivityDetailsActivity;
import dialogs.DetailsPresenter;
import handlers.PaymentResultHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmListener implements DialogInterface.OnClickListener {
    public final AccountActivityDetailsActivity activity;

    public PaymentConfirmListener(AccountActivityDetailsActivity accountActivityDetailsActivity) {
        this.activity = accountActivityDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int detailsIndex = AccountActivityDetailsActivity.DEFAULT_INDEX;
        AccountActivityDetailsActivity accountActivityDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(accountActivityDetailsActivity, "this$0");
        DetailsPresenter detailsPresenter = accountActivityDetailsActivity.detailsPresenter;
        // detailsPresenter is a late-initialized property, so a click that arrives before it is
        // set throws UninitializedPropertyAccessException instead of a plain NullPointerException.
        if (detailsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsPresenter");
            throw null;
        }
        detailsPresenter.show();
        PaymentDetailsModel paymentPresenter2 = (PaymentDetailsModel) accountActivityDetailsActivity.viewModel;
        PaymentResultHandler resultHandler = new PaymentResultHandler(accountActivityDetailsActivity);
        paymentPresenter2.getClass();
        String str = paymentPresenter2.accountNumber;
        // Missing values fall back to placeholders: a null account number becomes "0" and a null
        // formatted amount becomes "$0.00", so cancelPayment always gets non-null strings. The
        // paymentId, by contrast, must be non-null or the check below throws.
        if (str == null) {
            str = "0";
        }
        String paymentId = paymentPresenter2.getPayment().paymentId;
        Intrinsics.checkNotNullExpressionValue(paymentId, "getPaymentId(...)");
        String format = paymentPresenter2.currencyFormat.format(paymentPresenter2.getPayment().amount);
        if (format == null) {
            format = "$0.00";
        }
        paymentPresenter2.paymentService.cancelPayment(str, paymentId, format, new PaymentCallbackAdapter(resultHandler));
    }
}
