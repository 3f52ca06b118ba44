// The binding of layout home_card_account_information (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

import v4.Account;

public class HomeCardAccountInformationBindingImpl extends ViewDataBinding {
    public final TextView accountNumber;
    public final TextView accountAddress;

    /**
     * Null until setAccount is called, and the binding then shows empty texts.
     */
    private Account account;

    public HomeCardAccountInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        accountNumber = root.findViewById(R.id.account_number);
        accountAddress = root.findViewById(R.id.account_address);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is no equality check, so setting the same account again still schedules a rebind that
     * rewrites both texts.
     */
    public void setAccount(Account account) {
        this.account = account;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null account clears both views; a non-null account with a null field clears only that
        // view.
        accountNumber.setText(account == null ? null : account.accountNumber);
        accountAddress.setText(account == null ? null : account.address);
    }
}
