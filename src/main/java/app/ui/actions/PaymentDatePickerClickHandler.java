/*
 * Opens the payment date picker, seeded with the scheduled date or the current time. The lower
 * bound comes from the formatter's calendar, one day later for a scheduled payment, and the upper
 * bound from the view model's maximum. The chosen date is reported to the activity's resultAction.
 */
package app.ui.actions;

import android.view.View;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;

import datepicker.DatePickerFragment;
import format.AccountNumberFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class PaymentDatePickerClickHandler implements View.OnClickListener {
    public final NewPaymentActivity activity;

    public PaymentDatePickerClickHandler(NewPaymentActivity newPaymentActivity) {
        this.activity = newPaymentActivity;
    }

    @Override
    public final void onClick(View v) {
        NewPaymentActivity activity = this.activity;
        Calendar calendar = AccountNumberFormatter.getCalendar();
        PaymentViewModel paymentViewModel = (PaymentViewModel) activity.viewModel;
        Date date = paymentViewModel == null ? null : paymentViewModel.scheduledDate;
        if (date == null) {
            date = new Date();
        }
        calendar.setTime(date);
        // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, matching the
        // picker's arguments.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        DatePickerFragment picker = DatePickerFragment.newInstance(activity.resultAction, year, month, day);
        PaymentViewModel paymentViewModel2 = (PaymentViewModel) activity.viewModel;
        Calendar maxDate = null;
        Calendar minDate = paymentViewModel2 != null ? AccountNumberFormatter.getCalendar() : null;
        if (minDate != null) {
            // add(5, 1) moves the minimum one day forward, so a scheduled payment cannot be set to
            // the day that getCalendar returned.
            if (paymentViewModel2.isScheduled()) {
                minDate.add(5, 1);
            }
        }
        if (minDate != null) {
            minDate.setTimeZone(TimeZone.getDefault());
        }
        PaymentViewModel paymentViewModel3 = (PaymentViewModel) activity.viewModel;
        if (paymentViewModel3 != null) {
            maxDate = paymentViewModel3.getMaxDate();
        }
        if (maxDate != null) {
            maxDate.setTimeZone(TimeZone.getDefault());
        }
        // With no view model, both limits stay null and are passed as null.
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);
        picker.show(activity.getSupportFragmentManager(), "date_dialog");
    }
}
