// The binding of layout activity_adjust_thermostat (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.bindings.ThermostatBinding;
import app.galberel.ThermostatState;
import com.draratix.mobile.R;

/**
 * Binds the thermostat adjust screen to a ThermostatState. The raise and lower buttons step the
 * set point, the two radio groups and the hold switch write the user's choices to the model, and
 * any property change of the model schedules a rebind that redraws the label, the button states
 * and the checked options.
 */
public class ActivityAdjustThermostatBindingImpl extends ThermostatBinding {
    /** The fan and system modes in ThermostatState's int order (0 Auto/Cool, 1 Circulate/Heat, 2 On/Off). */
    private static final int[] FAN_IDS = {R.id.fanAuto, R.id.fanCirculate, R.id.fanOn};
    private static final int[] SYSTEM_IDS = {R.id.systemCool, R.id.systemHeat, R.id.systemOff};
    private final RadioGroup fanModes;
    private final RadioGroup systemModes;
    private final CompoundButton permanentHold;
    /**
     * A single callback instance lets setViewModel remove it from the old model before adding it
     * to the new one.
     */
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
        fanModes = root.findViewById(R.id.fanModes);
        systemModes = root.findViewById(R.id.systemModes);
        permanentHold = root.findViewById(R.id.permanentHold);
        // A change is ignored while there is no model or the model is busy, and so is an id
        // outside FAN_IDS, such as the -1 that a cleared group reports.
        fanModes.setOnCheckedChangeListener((group, id) -> {
            if (viewModel != null && !viewModel.busy && indexOf(FAN_IDS, id) >= 0) viewModel.setFanMode(indexOf(FAN_IDS, id));
        });
        systemModes.setOnCheckedChangeListener((group, id) -> {
            if (viewModel != null && !viewModel.busy && indexOf(SYSTEM_IDS, id) >= 0) viewModel.setSystemMode(indexOf(SYSTEM_IDS, id));
        });
        permanentHold.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null && !viewModel.busy) viewModel.setPermanentHold(checked);
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This is a linear search that returns the position of id in ids, or -1 when the id is absent.
     */
    private static int indexOf(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) return i;
        }
        return -1;
    }

    private void step(int delta) {
        ThermostatState vm = viewModel;
        if (vm == null || vm.busy) {
            return;
        }
        // The value is clamped to the model's limits: with limits 60 and 80 and a set point of 80,
        // step(1) leaves 80 and step(-1) gives 79.
        vm.setPoint = Math.max(vm.minTemperature, Math.min(vm.maxTemperature, vm.setPoint + delta));
        // The notification reaches onChange, which schedules the rebind that shows the new set
        // point.
        vm.notifyFieldChanged(995);
    }

    @Override
    public void setViewModel(ThermostatState viewModel) {
        // The callback is detached from the old model first, so a replaced model can no longer
        // trigger rebinds of this binding.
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
        // Failed takes precedence over busy for the label, and either state disables both step
        // buttons.
        if (vm.failed) {
            setPointText.setText(R.string.thermostat_load_failed);
        } else if (vm.busy) {
            setPointText.setText(R.string.peak_devices_loading);
        } else {
            setPointText.setText(getRoot().getContext().getString(R.string.thermostat_set_point, vm.setPoint));
        }
        raiseButton.setEnabled(!vm.busy && !vm.failed);
        lowerButton.setEnabled(!vm.busy && !vm.failed);
        // Options are synced from the last response only when the model is not busy. The enum
        // ordinals index the id arrays, so an ordinal of 3 or more would throw
        // ArrayIndexOutOfBoundsException.
        if (vm.response != null && !vm.busy) {
            fanModes.check(FAN_IDS[vm.response.fanMode.ordinal()]);
            systemModes.check(SYSTEM_IDS[vm.response.systemMode.ordinal()]);
            permanentHold.setChecked(vm.response.hold);
        }
    }
}
