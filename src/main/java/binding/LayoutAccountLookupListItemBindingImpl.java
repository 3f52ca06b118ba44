// The binding of layout layout_account_lookup_list_item (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import accountlist.AccountLookupItemViewModel;

import com.draratix.mobile.R;

public class LayoutAccountLookupListItemBindingImpl extends ViewDataBinding {
    public final ImageView accountCheck;
    public final TextView accountNumberText;
    public final TextView accountAddressText;
    /**
     * Null until setItem is called; executeBindings then clears both texts and hides the check.
     */
    private AccountLookupItemViewModel item;

    public LayoutAccountLookupListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        accountCheck = root.findViewById(R.id.accountCheck);
        accountNumberText = root.findViewById(R.id.accountNumberText);
        accountAddressText = root.findViewById(R.id.accountAddressText);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is observed on the item, so replacing it needs no cleanup, and the change shows only
     * after the scheduled rebind runs.
     */
    public void setItem(AccountLookupItemViewModel item) {
        this.item = item;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A non-null item must carry a non-null account, because its fields are read without a
        // check.
        accountNumberText.setText(item == null ? null : item.account.accountNumber);
        accountAddressText.setText(item == null ? null : item.account.address);
        // INVISIBLE rather than GONE keeps the check's space, so rows keep the same layout whether
        // or not they are selected.
        accountCheck.setVisibility(item != null && item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
