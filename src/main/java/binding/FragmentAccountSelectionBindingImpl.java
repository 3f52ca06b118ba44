// The binding of layout fragment_account_selection (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.AccountSelectionBinding;

public class FragmentAccountSelectionBindingImpl extends AccountSelectionBinding {
    public FragmentAccountSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
