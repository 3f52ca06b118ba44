// The binding of layout activity_schedule (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.bindings.ScheduleBinding;
import app.galberel.ScheduleState;
import com.draratix.mobile.R;

/**
 * Shows a schedule time on the actionSleep text view, read from a ScheduleState view model.
 * setViewModel moves one shared property-change callback from the old model to the new one and
 * schedules a rebind. After that, every change the model reports schedules another rebind. On each
 * pass, executeBindings shows a loading string until a model is set, has finished loading and
 * holds an end time with a time value.
 */
public class ActivityScheduleBindingImpl extends ScheduleBinding {
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // sender and propertyId are ignored, so a change to any property of the model rewrites
            // the text.
            requestRebind();
        }
    };

    public ActivityScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (TextView) root.findViewById(R.id.actionSleep));
        setRootTag(root);
        // Schedules the first pass, so the loading string appears before any model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(ScheduleState viewModel) {
        // Unregistering from the replaced model keeps its later changes from rebinding this view.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(onChange);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(onChange);
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        ScheduleState vm = viewModel;
        // Any one of these checks shows the loading string; for example, a loaded model whose
        // endTime has a null time still shows it.
        if (vm == null || vm.loading || vm.endTime == null || vm.endTime.time == null) {
            actionSleep.setText(R.string.peak_devices_loading);
            return;
        }
        // The edited period's start time (DateSetCallback keeps the edited period as endTime).
        actionSleep.setText(ScheduleState.TIME_FORMAT.format(vm.endTime.time));
    }
}
