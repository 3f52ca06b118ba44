// The binding type that the guest move's account step names for its layout (fragment_account_selection,
// bound by binding.FragmentAccountSelectionBindingImpl).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratix.mobile.R;

public abstract class AccountSelectionBinding extends ViewDataBinding {
    public final RecyclerView rvAddressList;

    protected AccountSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of local observable fields the binding tracks; this type tracks none.
        super(bindingComponent, root, 0);
        // Found by id in the inflated root; stays null if the layout has no view with that id.
        this.rvAddressList = root.findViewById(R.id.rvAddressList);
    }

    /**
     * Inflates fragment_account_selection through DataBindingUtil with a null binding component,
     * so the default component applies and the generated class for that layout is returned as this
     * type.
     */
    public static AccountSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_selection, root, attachToRoot, null);
    }
}
