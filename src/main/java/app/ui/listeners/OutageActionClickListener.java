package app.ui.listeners;

import android.view.View;

import com.draratix.mobile.ui.billing.payment.PaymentConfirmationActivity;

/**
 * A click listener that several screens share, told apart by kind. Kind 2: the payment
 * confirmation's done button closes it without AutoPay.
 */
public final class OutageActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OutageActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                ((PaymentConfirmationActivity) target).finishWithAutopayResult(false);
                return;
            default:
                return;
        }
    }
}
