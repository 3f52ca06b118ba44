// The binding of layout fragment_multiple_accounts (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.RegistrationMultipleAccountBinding;

public class FragmentMultipleAccountsBindingImpl extends RegistrationMultipleAccountBinding {
    public FragmentMultipleAccountsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
