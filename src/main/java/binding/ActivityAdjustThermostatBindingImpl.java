// The binding of layout activity_adjust_thermostat (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.bindings.ThermostatBinding;
import app.galberel.ThermostatState;
import com.draratix.mobile.R;

public class ActivityAdjustThermostatBindingImpl extends ThermostatBinding {
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public ActivityAdjustThermostatBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (TextView) root.findViewById(R.id.setPointText),
                root.findViewById(R.id.raiseButton), root.findViewById(R.id.lowerButton));
        // The layout's onClick expressions: one degree up or down, kept between the model's limits.
        raiseButton.setOnClickListener(v -> step(1));
        lowerButton.setOnClickListener(v -> step(-1));
        setRootTag(root);
        invalidateAll();
    }

    private void step(int delta) {
        ThermostatState vm = viewModel;
        if (vm == null || vm.busy) {
            return;
        }
        vm.setPoint = Math.max(vm.minTemperature, Math.min(vm.maxTemperature, vm.setPoint + delta));
        vm.notifyFieldChanged(995);
    }

    @Override
    public void setViewModel(ThermostatState viewModel) {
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
        ThermostatState vm = viewModel;
        if (vm == null) {
            return;
        }
        if (vm.failed) {
            setPointText.setText(R.string.thermostat_load_failed);
        } else if (vm.busy) {
            setPointText.setText(R.string.peak_devices_loading);
        } else {
            setPointText.setText(getRoot().getContext().getString(R.string.thermostat_set_point, vm.setPoint));
        }
        raiseButton.setEnabled(!vm.busy && !vm.failed);
        lowerButton.setEnabled(!vm.busy && !vm.failed);
    }
}
