// The binding of layout account_activity_auto_pay_list_item (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountActivityAutoPayListItemBindingImpl extends ViewDataBinding {
    public AccountActivityAutoPayListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
