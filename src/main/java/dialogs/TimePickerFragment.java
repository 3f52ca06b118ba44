package dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.galberel.ScheduleState;
import app.galberel.StateHolder;

import java.util.Calendar;
import java.util.Date;

/**
 * The schedule's time picker: opens on the edited period's time (NOW) and stores the chosen time of
 * day in that period (the state's endTime), as long as it falls after LOW_LIMIT and before
 * HIGH_LIMIT when they are given.
 */
public class TimePickerFragment extends DialogFragment {

    public StateHolder listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Date now = (Date) args.getSerializable("com.draratix.mobile.fragment.NOW");
        Date low = (Date) args.getSerializable("com.draratix.mobile.fragment.LOW_LIMIT");
        Date high = (Date) args.getSerializable("com.draratix.mobile.fragment.HIGH_LIMIT");
        Calendar calendar = Calendar.getInstance();
        if (now != null) {
            calendar.setTime(now);
        }
        return new TimePickerDialog(requireContext(), (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            Date chosen = calendar.getTime();
            if ((low != null && !chosen.after(low)) || (high != null && !chosen.before(high)) || listener == null) {
                return;
            }
            ScheduleState state = listener.state;
            state.endTime.time = chosen;
            state.notifyFieldChanged(650);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
    }
}
