/*
 * Shows a platform DatePickerDialog that opens on one day, optionally bounded by Calendar minimum
 * and maximum days, and reports the picked day to a callback. newInstance sets the day and the
 * callback; setMinDate, setMaxDate or setDateLimits set the bounds and take effect only if called
 * before onCreateDialog runs. onSaveInstanceState stores the day and the bounds (bounds as epoch
 * millis), and onCreate reads them back. The callback is not saved, so a re-created fragment has
 * none and a pick is not reported.
 */
package datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker dialog that opens on a given day (month zero-based, as Calendar has it), limited to
 * a first and a last day when they are set, and hands the chosen day to its callback.
 */
public class DatePickerFragment extends DialogFragment {

    public interface DateSelectionCallback {
        /** The chosen day; the month is zero-based. */
        void onDateSelected(int year, int month, int day);
    }

    private DateSelectionCallback callback;
    private int year;
    private int month;
    private int day;
    private Calendar minDate;
    private Calendar maxDate;

    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";
    private static final String KEY_MIN_DATE = "minDate";
    private static final String KEY_MAX_DATE = "maxDate";

    /**
     * The values are set on fields, not in the fragment's arguments, so they last only as long as
     * this instance or its saved state.
     */
    public static DatePickerFragment newInstance(DateSelectionCallback callback, int year, int month, int day) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.callback = callback;
        fragment.year = year;
        fragment.month = month;
        fragment.day = day;
        return fragment;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Limits the picker to the span of the given days (the first and the last of them); null or
     * empty leaves it open.
     */
    public void setDateLimits(Calendar[] days) {
        // Null or empty input returns before any assignment, so bounds set earlier stay in place.
        if (days == null || days.length == 0) {
            return;
        }
        // Both ends start at the first day, and the loop compares every day against them. Example:
        // days Mar 5, Jan 2, Apr 9 give min Jan 2 and max Apr 9. A null element throws
        // NullPointerException.
        Calendar first = days[0];
        Calendar last = days[0];
        for (Calendar day : days) {
            if (day.before(first)) {
                first = day;
            }
            if (day.after(last)) {
                last = day;
            }
        }
        // The caller's Calendar objects are stored by reference, so changing one afterwards moves
        // the bound.
        this.minDate = first;
        this.maxDate = last;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each default is the current field value, so a missing key keeps what newInstance
            // set.
            year = savedInstanceState.getInt(KEY_YEAR, year);
            month = savedInstanceState.getInt(KEY_MONTH, month);
            day = savedInstanceState.getInt(KEY_DAY, day);
            // restoreDate returns null when no bound was saved, so an unset bound stays unset.
            minDate = restoreDate(savedInstanceState, KEY_MIN_DATE);
            maxDate = restoreDate(savedInstanceState, KEY_MAX_DATE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_YEAR, year);
        outState.putInt(KEY_MONTH, month);
        outState.putInt(KEY_DAY, day);
        if (minDate != null) {
            outState.putLong(KEY_MIN_DATE, minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            outState.putLong(KEY_MAX_DATE, maxDate.getTimeInMillis());
        }
    }

    private static Calendar restoreDate(Bundle state, String key) {
        if (!state.containsKey(key)) {
            return null;
        }
        // The restored Calendar is in the device's default zone, but the millis are kept exactly,
        // so the bound marks the same instant.
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(state.getLong(key));
        return date;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener's month is zero-based, like the constructor's, and is passed on unchanged.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, y, m, d) -> {
            if (callback != null) {
                callback.onDateSelected(y, m, d);
            }
        }, year, month, day);
        // Each bound is applied only when it is set; a null bound leaves that side of the picker
        // open.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        return dialog;
    }
}
