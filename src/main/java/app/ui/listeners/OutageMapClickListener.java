package app.ui.listeners;

import android.view.View;

import com.draratix.mobile.ui.billing.payment.PaymentConfirmationActivity;

/**
 * A click listener that several screens share, told apart by kind. Kind 1: the payment
 * confirmation's AutoPay offer closes it asking for AutoPay enrolment.
 */
public final class OutageMapClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OutageMapClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                ((PaymentConfirmationActivity) target).finishWithAutopayResult(true);
                return;
            default:
                return;
        }
    }
}
