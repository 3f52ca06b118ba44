/*
 * Finds the step's five inputs and its help view by id, and hangs a FieldWatcher on each input so
 * every edit goes straight into the current form. setViewModel moves the change callback from the
 * old form to the new one, and any change on the form asks the binding to rebind.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;

import app.registration.RegistrationFormState;
import bindings.FieldWatcher;

/**
 * The binding type of the registration's account-check step (layout
 * fragment_registration_validate_account): phone (text), last four of the SSN (lastFourSsn),
 * account number (lastField), PIN (firstInput) and ZIP code (secondInput), each written back
 * two-way into the form (field 145 tells the step that the form changed), and their errors.
 */
public abstract class RegistrationValidateAccountBinding extends ViewDataBinding {
    public final View root;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText text;
    public final TextInputEditText lastFourSsn;
    public final TextInputEditText lastField;
    public final View validateHelp;
    protected RegistrationFormState viewModel;

    /**
     * Kept in a field so that setViewModel can remove this same instance from the previous form;
     * every property id leads to a full rebind.
     */
    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected RegistrationValidateAccountBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.root = root;
        this.firstInput = root.findViewById(R.id.firstInput);
        this.secondInput = root.findViewById(R.id.secondInput);
        this.text = root.findViewById(R.id.text);
        this.lastFourSsn = root.findViewById(R.id.lastFourSsn);
        this.lastField = root.findViewById(R.id.lastField);
        this.validateHelp = root.findViewById(R.id.validateHelp);
        // Each index must match the switch in field: 0 phone, 1 lastFour, 2 mobileNumber, 3 pin, 4
        // zipCode.
        text.addTextChangedListener(field(0));
        lastFourSsn.addTextChangedListener(field(1));
        lastField.addTextChangedListener(field(2));
        firstInput.addTextChangedListener(field(3));
        secondInput.addTextChangedListener(field(4));
    }

    public void setViewModel(RegistrationFormState viewModel) {
        // Unhooking first means a replaced form no longer rebinds this binding.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(modelChanged);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(modelChanged);
        }
        requestRebind();
    }

    /** Writes one field's edits back into the form. */
    private FieldWatcher field(int which) {
        return new FieldWatcher(typed -> {
            // Edits made before a form is set, or after it is cleared with null, are dropped.
            if (viewModel == null) {
                return;
            }
            // Empty text is stored as null for phone, last four and account number, but pin and
            // zipCode keep an empty string instead of null.
            String value = typed.isEmpty() ? null : typed;
            switch (which) {
                case 0: viewModel.phone = value; break;
                case 1: viewModel.lastFour = value; break;
                case 2: viewModel.mobileNumber = value; break;
                case 3: viewModel.pin = value == null ? "" : value; break;
                default: viewModel.zipCode = value == null ? "" : value; break;
            }
            // Field 145 also fires modelChanged, so each keystroke requests a rebind.
            viewModel.notifyFieldChanged(145);
        });
    }
}
