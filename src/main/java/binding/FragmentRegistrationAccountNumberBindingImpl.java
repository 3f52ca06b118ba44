// The binding of layout fragment_registration_account_number (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.RegistrationConfirmAccountBinding;

/**
 * Binds the account-number step, where the only bound value is the error of the apartment input.
 */
public class FragmentRegistrationAccountNumberBindingImpl extends RegistrationConfirmAccountBinding {
    public FragmentRegistrationAccountNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // aptNoError is passed through as is on each rebind, null included; without a model the
        // input keeps its current error.
        if (viewModel != null) {
            aptNoInput.setError(viewModel.aptNoError);
        }
    }
}
