// The binding type that the stop-service final-bill address step names for its layout
// (fragment_moving_stop_address, bound by binding.FragmentMovingStopAddressBindingImpl).
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.control.SelectionField;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.address.AddressFormModel;

public abstract class FragmentAddressBinding extends ViewDataBinding {
    /**
     * The wrapper of addressInput that shows its hint and error.
     */
    public final TextInputLayout addressInputLayout;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText zipInput;
    /**
     * The state picker is a SelectionField, not a text input like the other address fields.
     */
    public final SelectionField movingStopAddressStateWrapper;

    protected FragmentAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 keeps one observable-field slot that the generated subclass watches.
        super(bindingComponent, root, 1);
        // Each view is looked up by id in the root, so a view missing from the layout leaves its
        // field null rather than failing here.
        this.addressInputLayout = root.findViewById(R.id.addressInputLayout);
        this.addressInput = root.findViewById(R.id.addressInput);
        this.cityInput = root.findViewById(R.id.cityInput);
        this.zipInput = root.findViewById(R.id.zipInput);
        this.movingStopAddressStateWrapper = root.findViewById(R.id.movingStopAddressStateWrapper);
    }

    /**
     * Implemented by the generated subclass, which hands the AddressFormModel to the layout's
     * expressions.
     */
    public abstract void setViewModel(AddressFormModel viewModel);
}
