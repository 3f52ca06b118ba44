package picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The app's date picker: shows the given date and hands the picked year, month (0 to 11) and day to
 * its listener.
 */
public class DatePickerDialog extends DialogFragment {

    /** Hears the picked date; the month is zero-based, as on android's date picker. */
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int dayOfMonth);
    }

    public OnDateSetListener listener;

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

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new android.app.DatePickerDialog(requireContext(), (view, year, month, day) -> {
            if (listener != null) {
                listener.onDateSet(year, month, day);
            }
        }, args.getInt("year"), args.getInt("month"), args.getInt("day"));
    }
}
