// The binding of layout fragment_moving_stop_summary (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import c4.FragmentMovingStopSummaryBinding;

public class FragmentMovingStopSummaryBindingImpl extends FragmentMovingStopSummaryBinding {
    public FragmentMovingStopSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
