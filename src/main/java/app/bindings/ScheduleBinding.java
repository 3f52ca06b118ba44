package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.galberel.ScheduleState;

/** The binding of one schedule slot (layout activity_schedule) as EditScheduleActivity uses it. */
public abstract class ScheduleBinding extends ViewDataBinding {
    /** The slot's start time; a click opens the time picker. */
    public final TextView actionSleep;
    protected ScheduleState viewModel;

    protected ScheduleBinding(Object bindingComponent, View root, TextView actionSleep) {
        super(bindingComponent, root, 1);
        this.actionSleep = actionSleep;
    }

    public abstract void setViewModel(ScheduleState viewModel);
}
