// The binding of layout fragment_validate_multi_account (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.ConfirmAccountBinding;

public class FragmentValidateMultiAccountBindingImpl extends ConfirmAccountBinding {
    public FragmentValidateMultiAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String number = viewModel == null ? null : viewModel.accountNumber;
        // Writing only a non-null number that differs from the field avoids resetting text the
        // field already holds, and leaves typed text alone when the model has none.
        if (number != null && !number.equals(String.valueOf(accountNumberInput.getText()))) {
            accountNumberInput.setText(number);
        }
        // With no model the error is cleared.
        accountNumberLayout.setError(viewModel == null ? null : viewModel.accountNumberError);
    }
}
