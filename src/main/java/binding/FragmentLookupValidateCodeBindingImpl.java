// The binding of layout fragment_lookup_validate_code (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.AccountLookupBinding;

import com.draratix.mobile.R;

/**
 * Fills the code-sent message with a phone suffix and shows the view model's PIN error on the code
 * field.
 */
public class FragmentLookupValidateCodeBindingImpl extends AccountLookupBinding {
    public FragmentLookupValidateCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // A null suffix is passed as "" so the formatted string never shows the word null.
        codeSentText.setText(getRoot().getContext().getString(R.string.lookup_code_sent, phoneSuffix == null ? "" : phoneSuffix));
        // With no model, any earlier error on the code field is cleared.
        codeLayout.setError(viewModel == null ? null : viewModel.pinError);
    }
}
