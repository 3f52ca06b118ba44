// The binding of layout account_activity_view_more_list_item (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountActivityViewMoreListItemBindingImpl extends ViewDataBinding {
    public AccountActivityViewMoreListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
