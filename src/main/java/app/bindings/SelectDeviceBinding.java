package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.galberel.OptionsState;

/** The binding of the device chooser (layout activity_select_device) as SelectDeviceActivity uses it. */
public abstract class SelectDeviceBinding extends ViewDataBinding {
    protected OptionsState viewModel;

    protected SelectDeviceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setViewModel(OptionsState viewModel);
}
