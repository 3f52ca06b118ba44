// The binding of layout activity_energy_wise_rewards (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEnergyWiseRewardsBindingImpl extends ViewDataBinding {
    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final TextView bodyText;
    public final TextView titleText;
    public final TextView linkText;

    public ActivityEnergyWiseRewardsBindingImpl(DataBindingComponent bindingComponent, View root, TextView bodyText, TextView titleText, TextView linkText) {
        super(bindingComponent, root, 0);
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.linkText = linkText;
    }

    @Override
    protected void executeBindings() {
    }
}
