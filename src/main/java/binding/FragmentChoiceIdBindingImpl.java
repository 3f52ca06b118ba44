// The binding of layout fragment_choice_id (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

import v4.Account;

/**
 * Shows the accountNumber of an Account passed to setAccount in one text view. Storing the account
 * schedules a rebind, and a null account clears the text.
 */
public class FragmentChoiceIdBindingImpl extends ViewDataBinding {
    public final TextView choiceIdNumber;

    private Account account;

    public FragmentChoiceIdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        choiceIdNumber = root.findViewById(R.id.choice_id_number);
        setRootTag(root);
        invalidateAll();
    }

    public void setAccount(Account account) {
        this.account = account;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null account, or a null accountNumber, passes null to setText, so the view shows empty
        // text.
        choiceIdNumber.setText(account == null ? null : account.accountNumber);
    }
}
