// The binding of layout fragment_account_lookup (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.AccountLookupFormBinding;

/**
 * Pushes a lookup view model's phone number, two field errors and whether any accounts were found
 * into form views held by the superclass. With no model, both errors are cleared and the account
 * list is hidden.
 */
public class FragmentAccountLookupBindingImpl extends AccountLookupFormBinding {
    public FragmentAccountLookupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String phone = viewModel == null ? null : viewModel.phoneNumber;
        // The text is written only when it differs from the field's content, so a rebind during
        // typing does not reset the cursor. A null phone leaves the field untouched.
        if (phone != null && !phone.equals(String.valueOf(phoneNumberInput.getText()))) {
            phoneNumberInput.setText(phone);
        }
        phoneNumberLayout.setError(viewModel == null ? null : viewModel.phoneError);
        lastFourLayout.setError(viewModel == null ? null : viewModel.lastError);
        // A null model, a null list or an empty list all hide accountList.
        boolean found = viewModel != null && viewModel.accountItems != null && !viewModel.accountItems.isEmpty();
        accountList.setVisibility(found ? View.VISIBLE : View.GONE);
    }
}
