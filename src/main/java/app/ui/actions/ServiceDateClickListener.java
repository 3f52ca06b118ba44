package app.ui.actions;

import android.view.View;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;

/**
 * Kind 0: the payment screen's date row opens the payment date picker. Kind 1 is the start-service
 * step's date button (StartServiceFragment).
 */
public final class ServiceDateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ServiceDateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                new PaymentDatePickerClickHandler((NewPaymentActivity) target).onClick(v);
                return;
            default:
                return;
        }
    }
}
