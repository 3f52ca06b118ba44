package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of the registration's multiple-account step (layout fragment_multiple_accounts) as
 * that step names it.
 */
public abstract class RegistrationMultipleAccountBinding extends ViewDataBinding {
    public final View root;
    public final RecyclerView accountList;

    protected RegistrationMultipleAccountBinding(Object bindingComponent, View root, RecyclerView accountList) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.accountList = accountList;
    }
}
