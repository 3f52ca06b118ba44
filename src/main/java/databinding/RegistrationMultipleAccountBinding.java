package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratix.mobile.R;

/**
 * The binding type of the registration's multiple-account step (layout fragment_multiple_accounts):
 * the list of the accounts found.
 */
public abstract class RegistrationMultipleAccountBinding extends ViewDataBinding {
    public final View root;
    public final RecyclerView accountList;

    protected RegistrationMultipleAccountBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.accountList = root.findViewById(R.id.accountList);
    }
}
