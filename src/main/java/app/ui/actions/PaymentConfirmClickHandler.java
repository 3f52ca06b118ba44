/*
 * Action 0 asks the payment user to confirm through a modal alert, and any other action shows the
 * stop-date info dialog for a StopDateSelectionFragment target.
 */
package app.ui.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.more.moving.move_service.StopDateSelectionFragment;

import app.devsettings.MessageDialogFragment;

public final class PaymentConfirmClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PaymentConfirmClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                NewPaymentActivity activity = (NewPaymentActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(2132019064));
                builder.setMessage(activity.getString(2132019063));
                // Only the positive button does work, through ConfirmPaymentClickListener; the
                // negative button has no listener, so it only dismisses the dialog.
                builder.setPositiveButton(activity.getString(2132018255), new ConfirmPaymentClickListener(activity));
                builder.setNegativeButton(activity.getString(2132018249), null);
                // The dialog is not cancelable, so back presses and outside taps cannot dismiss it
                // and the user must pick a button.
                builder.setCancelable(false);
                builder.show();
                return;
            }
            default: {
                StopDateSelectionFragment fragment = (StopDateSelectionFragment) target;
                try {
                    Context context = fragment.getContext();
                    // Unlike the start-date dialog in MovingDateClickHandler, this one reads its
                    // strings through getContext; a missing context yields an empty title and
                    // message.
                    String title = context != null ? context.getString(2132018696) : null;
                    Context messageContext = fragment.getContext();
                    String message = messageContext != null ? messageContext.getString(2132018697) : null;
                    new MessageDialogFragment(title == null ? "" : title, 0, message != null ? message : "").show(fragment.getParentFragmentManager(), "Stop Date Info");
                    return;
                } catch (IllegalStateException e) {
                    return;
                }
            }
        }
    }
}
