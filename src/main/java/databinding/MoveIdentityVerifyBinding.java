// The binding type that the guest move's identity step names for its layout
// (fragment_unauthenticated_move_identity, bound by binding.FragmentUnauthenticatedMoveIdentityBindingImpl).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;

import moveservice.IdentityVerifyViewModel;

/**
 * Holds the two identity text inputs, found by id in the inflated root; the concrete subclass
 * supplies the view-model setter.
 */
public abstract class MoveIdentityVerifyBinding extends ViewDataBinding {
    public final TextInputEditText etSsnTaxIdPin;
    public final TextInputEditText etPhoneNumber;

    protected MoveIdentityVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the local field count handed to ViewDataBinding, the number of observable
        // fields this binding tracks for changes.
        super(bindingComponent, root, 1);
        // findViewById casts to TextInputEditText at the assignment, so a view of another type
        // under this id throws ClassCastException.
        this.etSsnTaxIdPin = root.findViewById(R.id.etSsnTaxIdPin);
        this.etPhoneNumber = root.findViewById(R.id.etPhoneNumber);
    }

    public abstract void setViewModel(IdentityVerifyViewModel viewModel);

    public static MoveIdentityVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding class registered for this layout is chosen by DataBindingUtil; no
        // DataBindingComponent is passed.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_unauthenticated_move_identity, root, attachToRoot, null);
    }
}
