// The binding of layout fragment_security_question (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.SecurityQuestionBinding;

public class FragmentSecurityQuestionBindingImpl extends SecurityQuestionBinding {
    public FragmentSecurityQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Null when there is no view model or no selected account, so the username text is cleared
        // instead of throwing.
        String username = viewModel == null || viewModel.selectedAccount == null ? null : viewModel.selectedAccount.username;
        usernameText.setText(username);
        String error = viewModel == null ? null : viewModel.errorMessage;
        errorText.setText(error);
        // The error row takes no space while there is no message, and any non-null string, even an
        // empty one, makes it visible.
        errorText.setVisibility(error == null ? View.GONE : View.VISIBLE);
    }
}
