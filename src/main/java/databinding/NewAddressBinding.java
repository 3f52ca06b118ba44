// The binding type that the signed-in move's new-address step names for its layout
// (fragment_move_new_address, bound by binding.FragmentMoveNewAddressBindingImpl).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.moveservice.NewAddressViewModel;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Looks up the new-address form's views by id once, in the constructor, and exposes some of them
 * under a second name as well.
 */
public abstract class NewAddressBinding extends ViewDataBinding {
    public final TextInputLayout zipInputLayout;
    public final TextInputEditText zipInput;
    public final ProgressBar zipProgress;
    public final TextInputEditText streetInput;
    public final View aptLayout;
    public final TextInputEditText aptInput;
    public final Button continueButton;
    public final Button nextButton;
    /** The same views under the names that the ZIP check's result handler uses. */
    public final TextInputLayout zipCodeLayout;
    public final TextInputEditText zipCodeInput;
    public final ProgressBar progressIndicator;
    public final TextInputEditText apartmentInput;

    protected NewAddressBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is tracked, as the 1 tells ViewDataBinding.
        super(bindingComponent, root, 1);
        // Each lookup returns null when the layout has no view with that id.
        this.zipInputLayout = root.findViewById(R.id.zipInputLayout);
        this.zipInput = root.findViewById(R.id.zipInput);
        this.zipProgress = root.findViewById(R.id.zipProgress);
        this.streetInput = root.findViewById(R.id.streetInput);
        this.aptLayout = root.findViewById(R.id.aptLayout);
        this.aptInput = root.findViewById(R.id.aptInput);
        this.continueButton = root.findViewById(R.id.continueButton);
        this.nextButton = root.findViewById(R.id.nextButton);
        // The aliases are assigned after the lookups because they copy the fields just set. Each
        // alias is the same view object, not a copy, so an error set on zipCodeLayout shows on
        // zipInputLayout too. If the lookups moved below these lines, javac would reject the reads
        // of the not-yet-assigned finals.
        this.zipCodeLayout = zipInputLayout;
        this.zipCodeInput = zipInput;
        this.progressIndicator = zipProgress;
        this.apartmentInput = aptInput;
    }

    /**
     * The concrete subclass holds the model that the getter below returns.
     */
    public abstract void setViewModel(NewAddressViewModel viewModel);

    public abstract NewAddressViewModel getViewModel();

    public static NewAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding class for fragment_move_new_address is chosen by DataBindingUtil;
        // no DataBindingComponent is passed. The cast to NewAddressBinding is implicit, through
        // the generic return type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_move_new_address, root, attachToRoot, null);
    }
}
