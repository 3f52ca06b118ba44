// The binding type that the stop-service summary names for its layout (fragment_moving_stop_summary,
// bound by binding.FragmentMovingStopSummaryBindingImpl).
package c4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMovingStopSummaryBinding extends ViewDataBinding {
    protected FragmentMovingStopSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
