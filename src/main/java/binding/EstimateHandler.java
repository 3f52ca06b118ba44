// The binding of layout activity_override (data binding's generated code, written by hand; the mapper names it EstimateHandler).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.bindings.OverrideBinding;
import app.galberel.OverrideState;
import com.draratix.mobile.R;

/**
 * Binds an OverrideState view model to two text views. chooseDate shows the selected date, or a
 * prompt string when none is chosen. clearOverride is visible only while an override is active or
 * pending. setViewModel moves the property callback to the new model and schedules a rebind, and
 * each change the model reports triggers another pass.
 */
public class EstimateHandler extends OverrideBinding {
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public EstimateHandler(DataBindingComponent bindingComponent, View root) {
        // Both views are looked up from root and handed to the superclass, which holds them as
        // chooseDate and clearOverride.
        super(bindingComponent, root, (TextView) root.findViewById(R.id.chooseDate),
                (TextView) root.findViewById(R.id.clearOverride));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(OverrideState viewModel) {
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
        OverrideState vm = viewModel;
        // With no model, the pass returns without touching the views, so they keep whatever the
        // last model put there.
        if (vm == null) {
            return;
        }
        if (vm.selectedDate != null) {
            // Prints a three-letter weekday, a comma, a three-letter month and the day number
            // without a leading zero, always in US English. A new formatter is created on each
            // pass.
            chooseDate.setText(new java.text.SimpleDateFormat("EEE, MMM d", java.util.Locale.US)
                    .format(vm.selectedDate.getTime()));
        } else {
            chooseDate.setText(R.string.override_choose_date);
        }
        // Either override alone is enough to show the clear action. GONE also removes its space
        // from the layout.
        boolean scheduled = vm.activeOverride != null || vm.pendingOverride != null;
        clearOverride.setVisibility(scheduled ? View.VISIBLE : View.GONE);
    }
}
