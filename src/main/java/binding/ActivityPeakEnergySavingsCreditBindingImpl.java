// The binding of layout activity_peak_energy_savings_credit (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPeakEnergySavingsCreditBindingImpl extends ViewDataBinding {
    public ActivityPeakEnergySavingsCreditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
