/*
 * Keeps the override screen's date chooser and clear-override text views as given, for a concrete
 * binding that implements setViewModel and keeps the OverrideState it gets in the protected
 * viewModel field.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.galberel.OverrideState;

/** The binding of the override screen (layout activity_override) as OverrideActivity uses it. */
public abstract class OverrideBinding extends ViewDataBinding {
    public final TextView chooseDate;
    public final TextView clearOverride;
    protected OverrideState viewModel;

    protected OverrideBinding(Object bindingComponent, View root, TextView chooseDate, TextView clearOverride) {
        super(bindingComponent, root, 1);
        this.chooseDate = chooseDate;
        this.clearOverride = clearOverride;
    }

    public abstract void setViewModel(OverrideState viewModel);
}
