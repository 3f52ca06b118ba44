package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.registration.RegistrationFormState;

/**
 * The binding of the registration's account-check step (layout
 * fragment_registration_validate_account) as that step names it.
 */
public abstract class RegistrationValidateAccountBinding extends ViewDataBinding {
    public final View root;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText text;
    public final TextInputEditText lastFourSsn;
    public final TextInputEditText lastField;
    public final View validateHelp;

    protected RegistrationValidateAccountBinding(Object bindingComponent, View root, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText text, TextInputEditText lastFourSsn,
            TextInputEditText lastField, View validateHelp) {
        super(bindingComponent, root, 1);
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.text = text;
        this.lastFourSsn = lastFourSsn;
        this.lastField = lastField;
        this.validateHelp = validateHelp;
    }

    public abstract void setViewModel(RegistrationFormState viewModel);
}
