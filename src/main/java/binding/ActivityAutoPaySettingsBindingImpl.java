// The binding of layout activity_auto_pay_settings (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAutoPaySettingsBindingImpl extends ViewDataBinding {
    public ActivityAutoPaySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
