// The binding of layout fragment_billing (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.BillingFragmentBinding;

public class FragmentBillingBindingImpl extends BillingFragmentBinding {
    public FragmentBillingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
