// The binding of layout fragment_usage (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

public class FragmentUsageBindingImpl extends ViewDataBinding {
    public final View peakRewardsRow;
    public final View energyTipsRow;
    public final View homeProfileRow;

    public FragmentUsageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three rows are looked up once and exposed as public fields; executeBindings writes
        // nothing to them, so their content comes from the layout alone.
        peakRewardsRow = root.findViewById(R.id.usage_peak_rewards);
        energyTipsRow = root.findViewById(R.id.usage_energy_tips);
        homeProfileRow = root.findViewById(R.id.usage_home_profile);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Empty because this binding has no variables to write.
     */
    @Override
    protected void executeBindings() {
    }
}
