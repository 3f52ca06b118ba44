/*
 * Dialog button handler used by BillingFragment.showPaymentOptions: on click it opens
 * NewPaymentActivity with the same two storm-mode extras that the fragment sets when no notice is
 * needed.
 */
package app.billing.overview;

import android.content.DialogInterface;
import android.content.Intent;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;

public final class NewPaymentDialogListener implements DialogInterface.OnClickListener {
    public final BillingFragment fragment;

    public NewPaymentDialogListener(BillingFragment billingFragment) {
        this.fragment = billingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BillingFragment billingFragment = this.fragment;
        billingFragment.getClass();
        Intent intent = new Intent(billingFragment.h(), (Class<?>) NewPaymentActivity.class);
        intent.putExtra("isStormMode", true);
        intent.putExtra("is_storm_mode", true);
        billingFragment.startActivity(intent);
    }
}
