/*
 * Opens a date picker for a new override, limited to the range from today through 30 days ahead.
 * The picker starts on the date already chosen, or on today if none is chosen. The picked date
 * goes to DatePickedCallback, which stores it in OverrideState.
 */
package app.galberel;

import android.view.View;

import com.draratix.mobile.ui.usage.galberel.OverrideActivity;
import datepicker.DatePickerFragment;
import format.AccountNumberFormatter;

import java.util.Calendar;
import java.util.TimeZone;

public final class DateClickListener implements View.OnClickListener {

    public final OverrideActivity activity;

    public DateClickListener(OverrideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OverrideActivity this$0 = activity;
        OverrideState viewModel = (OverrideState) this$0.viewModel;

        // No new date can be picked while an override is pending.
        if (viewModel.pendingOverride != null) {
            return;
        }
        Calendar today = AccountNumberFormatter.getCalendar();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // Calendar.set(year, month, day) keeps the time of day that getInstance gave. Only the
        // date fields come from the formatter's calendar.
        minDate.set(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        maxDate.set(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        // Example: if today is the 10th of a 31-day month, 10 + 30 = 40 runs past the month end,
        // so the last allowed day is the 9th of the next month.
        maxDate.add(Calendar.DAY_OF_MONTH, 30);
        Calendar selectedDate = viewModel.selectedDate;
        if (selectedDate == null) {
            selectedDate = minDate;
        }
        selectedDate.setTimeZone(TimeZone.getDefault());
        DatePickerFragment dialog = DatePickerFragment.newInstance(
                new DatePickedCallback(this$0),
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        dialog.setMinDate(minDate);
        dialog.setMaxDate(maxDate);
        dialog.show(this$0.getSupportFragmentManager(), "selectDate");
    }
}
