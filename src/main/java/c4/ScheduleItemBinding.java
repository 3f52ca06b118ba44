package c4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of one schedule period row (layout adapter_cycling_status) as GalbeRelState's adapter uses it. */
public abstract class ScheduleItemBinding extends ViewDataBinding {
    public final View root;

    protected ScheduleItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
    }

    public abstract void setName(String name);

    public abstract void setStatus(String status);
}
