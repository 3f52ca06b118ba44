// The binding of layout fragment_appointments (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import v4.Appointment;

/**
 * Renders a list of appointments as a single text block, one line per item. An empty label is
 * shown when no lines were built. setItems stores the list and schedules a rebind.
 */
public class FragmentAppointmentsBindingImpl extends ViewDataBinding {
    public final TextView appointmentsList;
    public final TextView appointmentsEmpty;

    private List<Appointment> items;

    public FragmentAppointmentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        appointmentsList = root.findViewById(R.id.appointments_list);
        appointmentsEmpty = root.findViewById(R.id.appointments_empty);
        setRootTag(root);
        invalidateAll();
    }

    public void setItems(List<Appointment> items) {
        this.items = items;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The text is rebuilt from nothing on every pass.
        StringBuilder lines = new StringBuilder();
        if (items != null) {
            SimpleDateFormat day = new SimpleDateFormat("EEE, MMM d", Locale.US);
            for (Appointment item : items) {
                // A newline goes before every line except the first.
                if (lines.length() > 0) {
                    lines.append('\n');
                }
                // Each line is the formatted day followed by ", start – end", or just "start –
                // end" when date is null. For example, an undated item whose start and end print
                // as 9:00 and 10:00 gives "9:00 – 10:00".
                lines.append(item.date == null ? "" : day.format(item.date) + ", ").append(item.start).append(" – ").append(item.end);
            }
        }
        appointmentsList.setText(lines);
        // Any item produces at least " – ", so only a null or empty list shows the empty label.
        appointmentsEmpty.setVisibility(lines.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
