// The binding of layout fragment_account_activity_details (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.DetailsBinding;

public class FragmentAccountActivityDetailsBindingImpl extends DetailsBinding {
    public FragmentAccountActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
