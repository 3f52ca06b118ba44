// The binding of layout fragment_registration_validate_account (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.bindings.RegistrationValidateAccountBinding;

/**
 * Binds the account validation step; only the errors of its five inputs are bound.
 */
public class FragmentRegistrationValidateAccountBindingImpl extends RegistrationValidateAccountBinding {
    public FragmentRegistrationValidateAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        if (viewModel == null) {
            return;
        }
        // Each input's error mirrors one model field: text gets phoneError, lastFourSsn gets
        // lastFourError, lastField gets dateError, firstInput gets taxIdError and secondInput gets
        // zipError, with nulls passed through as is.
        text.setError(viewModel.phoneError);
        lastFourSsn.setError(viewModel.lastFourError);
        lastField.setError(viewModel.dateError);
        firstInput.setError(viewModel.taxIdError);
        secondInput.setError(viewModel.zipError);
    }
}
