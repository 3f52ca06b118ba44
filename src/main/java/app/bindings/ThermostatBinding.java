/*
 * Keeps the set-point text and the raise and lower button views of the set-point screen as given.
 * A concrete binding implements setViewModel and keeps the ThermostatState it receives in the
 * protected viewModel field, where the generated binding code can read it.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.galberel.ThermostatState;

/** The binding of the set-point screen (layout activity_adjust_thermostat) as AdjustThermostatActivity uses it. */
public abstract class ThermostatBinding extends ViewDataBinding {
    public final TextView setPointText;
    public final View raiseButton;
    public final View lowerButton;
    protected ThermostatState viewModel;

    protected ThermostatBinding(Object bindingComponent, View root, TextView setPointText, View raiseButton,
            View lowerButton) {
        super(bindingComponent, root, 1);
        this.setPointText = setPointText;
        this.raiseButton = raiseButton;
        this.lowerButton = lowerButton;
    }

    public abstract void setViewModel(ThermostatState viewModel);
}
