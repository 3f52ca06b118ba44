package picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * The app's date picker: shows the given date (days before the minimum date, when set, cannot be
 * picked) and hands the picked year, month (0 to 11) and day to its listener.
 */
public class DatePickerDialog extends DialogFragment {

    /** Hears the picked date; the month is zero-based, as on android's date picker. */
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int dayOfMonth);
    }

    public OnDateSetListener listener;
    /** The first day that can be picked; null: any. */
    public Calendar minDate;
    /** The last day that can be picked; null: any. */
    public Calendar maxDate;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", dayOfMonth);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    /** Days before this one cannot be picked. */
    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    /** Days after this one cannot be picked. */
    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(), (view, year, month, day) -> {
            if (listener != null) {
                listener.onDateSet(year, month, day);
            }
        }, args.getInt("year"), args.getInt("month"), args.getInt("day"));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        return dialog;
    }
}
