/*
 * Dispatches a click by the action value. Action 0 shows a non-cancelable confirmation dialog on
 * an AccountActivityDetailsActivity whose positive button runs PaymentConfirmListener. Action 1
 * opens a date picker on a PaymentActivity, bounded by limits from the billing presenter. Any
 * other value forwards to an AlertPreferencesActivity's payment header handler, and a holder of
 * the wrong type for its action throws ClassCastException.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.view.View;

import app.ui.ActivityHolder;
import app.ui.actions.BillingPresenter;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.history.AccountActivityDetailsActivity;
import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import format.AccountNumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import picker.DatePickerDialog;

import java.util.Calendar;
import java.util.TimeZone;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int action;
    public final ActivityHolder holder;

    public DialogClickListener(ActivityHolder activityHolder, int action) {
        this.action = action;
        this.holder = activityHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int detailsIndex = AccountActivityDetailsActivity.DEFAULT_INDEX;
                AccountActivityDetailsActivity accountActivityDetailsActivity = (AccountActivityDetailsActivity) this.holder;
                Intrinsics.checkNotNullParameter(accountActivityDetailsActivity, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(accountActivityDetailsActivity);
                builder.setTitle(accountActivityDetailsActivity.getString(R.string.dialog_payment_confirm_title));
                builder.setMessage(accountActivityDetailsActivity.getString(R.string.dialog_payment_confirm_body));
                builder.setPositiveButton(accountActivityDetailsActivity.getString(R.string.payment_yes), new PaymentConfirmListener(accountActivityDetailsActivity));
                // The negative button has no listener, so it only dismisses; with
                // setCancelable(false), the dialog closes only through one of its two buttons.
                builder.setNegativeButton(accountActivityDetailsActivity.getString(R.string.balance_logged_out_button), null);
                builder.setCancelable(false);
                builder.show();
                return;
            case 1:
                int paymentIndex = PaymentActivity.DEFAULT_INDEX;
                PaymentActivity paymentActivity = (PaymentActivity) this.holder;
                paymentActivity.getClass();
                Calendar calendar = AccountNumberFormatter.getCalendar();
                calendar.setTime(((BillingPresenter) paymentActivity.presenter).paymentDate);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // picker opens on the presenter's paymentDate; a date in March, for example,
                // passes month 2.
                DatePickerDialog datePicker = DatePickerDialog.newInstance(paymentActivity.dateSetListener, calendar.get(1), calendar.get(2), calendar.get(5));
                BillingPresenter billingPresenter = (BillingPresenter) paymentActivity.presenter;
                billingPresenter.getClass();
                Calendar minDate = AccountNumberFormatter.getCalendar();
                // Field 5 is DAY_OF_MONTH, so when startTomorrow is set the minimum moves one day
                // past the calendar getCalendar returned, rolling over month ends; 31 January, for
                // example, becomes 1 February.
                if (billingPresenter.startTomorrow) {
                    minDate.add(5, 1);
                }
                // Both bounds are switched to the device's default time zone before the picker
                // receives them.
                minDate.setTimeZone(TimeZone.getDefault());
                Calendar maxDate = ((BillingPresenter) paymentActivity.presenter).getMaxPaymentDate();
                maxDate.setTimeZone(TimeZone.getDefault());
                datePicker.setMinDate(minDate);
                datePicker.setMaxDate(maxDate);
                datePicker.show(paymentActivity.getSupportFragmentManager(), "date_dialog");
                return;
            default:
                ((AlertPreferencesActivity) this.holder).onPaymentHeaderClicked(view);
                return;
        }
    }
}
