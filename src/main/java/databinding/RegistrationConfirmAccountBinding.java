package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.registration.AptNoState;

/**
 * The binding of the registration's apartment-number step (layout
 * fragment_registration_account_number) as that step names it.
 */
public abstract class RegistrationConfirmAccountBinding extends ViewDataBinding {
    public final View root;
    public final TextInputEditText aptNoInput;
    public final View helpLink;

    protected RegistrationConfirmAccountBinding(Object bindingComponent, View root,
            TextInputEditText aptNoInput, View helpLink) {
        super(bindingComponent, root, 1);
        this.root = root;
        this.aptNoInput = aptNoInput;
        this.helpLink = helpLink;
    }

    public abstract void setViewModel(AptNoState viewModel);
}
