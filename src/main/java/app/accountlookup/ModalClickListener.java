/*
 * Click handler whose kind chooses the action. Kind 0 opens ModalActivity with a title, body and
 * image from AccountLookupFragment. Any other kind asks the PaymentActivity user to confirm in an
 * AlertDialog. The target must be the class its branch casts to.
 */
package app.accountlookup;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.ui.actions.ConfirmPaymentListener;

import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupFragment;

public final class ModalClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ModalClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountLookupFragment accountLookupFragment = (AccountLookupFragment) this.target;
                Intrinsics.checkNotNullParameter(accountLookupFragment, "this$0");
                Intent intent = new Intent(accountLookupFragment.getActivity(), ModalActivity.class);
                intent.putExtra("modalTitle", accountLookupFragment.getString(2132017340));
                intent.putExtra("modalBody", accountLookupFragment.getString(2132017339));
                intent.putExtra("modalImage", 2131231566);
                accountLookupFragment.startActivity(intent);
                return;
            default:
                int i = PaymentActivity.REQUEST_CODE;
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                paymentActivity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity);
                builder.setTitle(paymentActivity.getString(2132019064));
                builder.setMessage(paymentActivity.getString(2132019063));
                // Only the positive button acts, through a ConfirmPaymentListener bound to the
                // activity; the negative button has no listener, so it only closes the dialog.
                builder.setPositiveButton(paymentActivity.getString(2132018255), new ConfirmPaymentListener(paymentActivity));
                builder.setNegativeButton(paymentActivity.getString(2132018249), null);
                // The dialog cannot be cancelled, so a back press or an outside tap does not
                // dismiss it, and the user must pick one of the two buttons.
                builder.setCancelable(false);
                builder.show();
                return;
        }
    }
}
