// The binding of layout account_activity_space_list_item (data binding's generated code, written by hand).
package binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountActivitySpaceListItemBindingImpl extends ViewDataBinding {
    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public AccountActivitySpaceListItemBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
    }
}
