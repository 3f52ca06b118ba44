// The binding of layout fragment_unauthenticated_move_identity (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

import databinding.MoveIdentityVerifyBinding;
import moveservice.IdentityVerifyViewModel;

public class FragmentUnauthenticatedMoveIdentityBindingImpl extends MoveIdentityVerifyBinding {
    private final TextInputLayout ssnTaxIdLayout;
    private final TextInputLayout phoneNumberLayout;
    private IdentityVerifyViewModel viewModel;
    /**
     * Any property change on the current view model schedules a rebind, whatever the property id.
     */
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentUnauthenticatedMoveIdentityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.ssnTaxIdLayout = root.findViewById(R.id.ssnTaxIdLayout);
        this.phoneNumberLayout = root.findViewById(R.id.phoneNumberLayout);
        // The helper gets a supplier that reads the field, so it sees the model set later through
        // setViewModel and not the null held at construction.
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, onChange));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(IdentityVerifyViewModel viewModel) {
        // Detaching the callback from the old model before swapping stops a replaced model from
        // still triggering rebinds of this view.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(onChange);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(onChange);
        }
        requestRebind();
    }

    /** The error texts under the fields; an empty one clears the error. */
    @Override
    protected void executeBindings() {
        // Without a model the layouts keep whatever error they last showed.
        if (viewModel == null) {
            return;
        }
        String ssnError = viewModel.getSsnError();
        // getSsnError must not return null here because isEmpty is called on it; an empty string
        // becomes null, which TextInputLayout takes as no error, and the phone error on the next
        // lines follows the same rule.
        ssnTaxIdLayout.setError(ssnError.isEmpty() ? null : ssnError);
        String phoneError = viewModel.getPhoneError();
        phoneNumberLayout.setError(phoneError.isEmpty() ? null : phoneError);
    }
}
