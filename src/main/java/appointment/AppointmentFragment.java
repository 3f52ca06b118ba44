/*
 * Inflates the appointments list layout and fills it from the host activity's model. With no
 * selected account it binds the list as it stands; otherwise it asks the model's service for that
 * account's appointments and binds once the callback answers. The fragment keeps no state of its
 * own, because the list lives in the AppointmentModel.
 */
package appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.more.appointment.AppointmentActivity;

import java.util.List;

import binding.FragmentAppointmentsBindingImpl;
import service.ResultCallback;
import v4.Account;
import v4.Appointment;

/** The service appointments of the selected account, loaded into the host's AppointmentModel. */
public class AppointmentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAppointmentsBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointments, container, false);
        // Both casts require the host to be an AppointmentActivity whose viewModel is an
        // AppointmentModel; any other host throws ClassCastException.
        AppointmentModel model = (AppointmentModel) ((AppointmentActivity) requireActivity()).viewModel;
        Account account = model.service.getSession();
        if (account == null) {
            binding.setItems(model.items);
        } else {
            // Here the items are bound only inside the callback, so the list stays unbound until
            // the service replies.
            model.service.loadSlots(account, (ResultCallback<List<Appointment>>) result -> {
                // A null value keeps the earlier items; otherwise they are replaced in place, so
                // the same list object stays bound.
                if (result.value != null) {
                    model.items.clear();
                    model.items.addAll(result.value);
                }
                binding.setItems(model.items);
            });
        }
        return binding.getRoot();
    }
}
