// The binding of layout fragment_validate_account (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.accountlookup.LookupViewModel;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import bindings.FieldWatcher;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The forgot-username lookup form: the phone, and the account number (the last four digits of the
 * SSN or tax id for BGE), each two-way with the LookupViewModel and shown with its error (fields
 * 669, 18, 721); the form's validity is field 145.
 */
public class FragmentValidateAccountBindingImpl extends ViewDataBinding {
    public final TextInputEditText phoneInput;
    public final TextInputEditText accountInput;
    public final TextInputEditText lastFourInput;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout accountLayout;
    public final TextInputLayout lastFourLayout;
    public final Button findAccountButton;
    public final Button accountHelpButton;
    /**
     * Null until setViewModel is called; the text watchers and executeBindings both do nothing
     * while it is null.
     */
    private LookupViewModel viewModel;

    /**
     * Rebinds on any change of the model, which is how error texts set on the model reach the
     * layouts.
     */
    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentValidateAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 passed up is the local field count handed to ViewDataBinding.
        super(bindingComponent, root, 1);
        phoneInput = root.findViewById(R.id.lookupPhoneInput);
        accountInput = root.findViewById(R.id.lookupAccountInput);
        lastFourInput = root.findViewById(R.id.lookupLastFourInput);
        phoneLayout = root.findViewById(R.id.lookupPhoneLayout);
        accountLayout = root.findViewById(R.id.lookupAccountLayout);
        lastFourLayout = root.findViewById(R.id.lookupLastFourLayout);
        findAccountButton = root.findViewById(R.id.findAccountButton);
        accountHelpButton = root.findViewById(R.id.accountHelpButton);
        // The brand is read once, at construction: for BGE the last-four field replaces the
        // account number field, so a later brand change does not alter an already built view.
        boolean bge = BrandConfig.current == BillerInfo.BGE;
        accountLayout.setVisibility(bge ? View.GONE : View.VISIBLE);
        lastFourLayout.setVisibility(bge ? View.VISIBLE : View.GONE);
        // Each watcher writes back only when the text differs from the model, which breaks the
        // loop where executeBindings sets the text, the watcher fires and the model notifies
        // again.
        phoneInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null && !text.equals(viewModel.phoneNumber)) {
                viewModel.phoneNumber = text;
                // Field 145 is the form's validity; the phone value itself is assigned directly,
                // with no notification of its own.
                viewModel.notifyFieldChanged(145);
            }
        }));
        accountInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null && !text.equals(viewModel.accountNumber)) {
                // Unlike the other two fields, the account number goes through its setter, so any
                // notification is left to setAccountNumber.
                viewModel.setAccountNumber(text);
            }
        }));
        lastFourInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null && !text.equals(viewModel.lastFour)) {
                viewModel.lastFour = text;
                viewModel.notifyFieldChanged(145);
            }
        }));
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, modelChanged));
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(LookupViewModel viewModel) {
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(modelChanged);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(modelChanged);
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (viewModel == null) {
            return;
        }
        // Text is written only when it differs, so a rebind never rewrites what was just typed or
        // re-fires the watcher; a null model value leaves the field as typed.
        if (viewModel.phoneNumber != null && !viewModel.phoneNumber.equals(String.valueOf(phoneInput.getText()))) {
            phoneInput.setText(viewModel.phoneNumber);
        }
        if (viewModel.accountNumber != null && !viewModel.accountNumber.equals(String.valueOf(accountInput.getText()))) {
            accountInput.setText(viewModel.accountNumber);
        }
        if (viewModel.lastFour != null && !viewModel.lastFour.equals(String.valueOf(lastFourInput.getText()))) {
            lastFourInput.setText(viewModel.lastFour);
        }
        // Errors are written even when null, so an error cleared on the model also disappears from
        // its layout; the hidden layout for the other brand gets its error too.
        phoneLayout.setError(viewModel.phoneError);
        accountLayout.setError(viewModel.accountNumberError);
        lastFourLayout.setError(viewModel.lastFourError);
    }
}
