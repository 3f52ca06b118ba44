/*
 * Acts on a click according to the kind it was built with, casting the target to the screen that
 * kind expects, so kind and target must be passed as a matching pair.
 */
package app.ui.actions;

import android.view.View;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;

/**
 * Kind 0: the payment screen's payment method row opens the wallet sheet.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((NewPaymentActivity) target).showWalletSheet();
                return;
            // Any other kind ignores the click.
            default:
                return;
        }
    }
}
