// The binding of layout adapter_cycling_status (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import c4.ScheduleItemBinding;

import com.draratix.mobile.R;

/**
 * Renders one period row. setName and setStatus each store a string and schedule a rebind.
 * executeBindings then copies both strings into the period_name and period_status text views.
 */
public class AdapterCyclingStatusBindingImpl extends ScheduleItemBinding {
    private final TextView periodName;
    private final TextView periodStatus;
    private String name;
    private String status;

    public AdapterCyclingStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Views are found once, before invalidateAll, so the first pass has its targets.
        periodName = root.findViewById(R.id.period_name);
        periodStatus = root.findViewById(R.id.period_status);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        // Every pass writes both fields, so the order in which the setters are called does not
        // affect the result.
        requestRebind();
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null name or status shows as empty text.
        periodName.setText(name);
        periodStatus.setText(status);
    }
}
