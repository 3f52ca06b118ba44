/*
 * Keeps the code step's views and an AccountLookupViewModel in step in both directions. The
 * constructor finds the views and attaches a watcher that writes each edit of codeInput into the
 * model's pinCode and announces the change. setViewModel moves one shared property callback from
 * the old model to the new one, so any change in the model requests a rebind, as does a new phone
 * suffix. Edits made while no model is set are dropped.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.accountlookup.AccountLookupViewModel;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding type of the account lookup's code step (layout fragment_lookup_validate_code): where
 * the code went (the phone's last four digits), the code (two-way into pinCode, field 895) with its
 * error, and the link that sends a new code.
 */
public abstract class AccountLookupBinding extends ViewDataBinding {
    public final View formContainer;
    public final TextView codeSentText;
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final TextView resendCode;
    protected AccountLookupViewModel viewModel;
    protected String phoneSuffix;

    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected AccountLookupBinding(Object bindingComponent, View root) {
        // The 1 is the count of locally observed fields that ViewDataBinding's constructor takes.
        super(bindingComponent, root, 1);
        // The container is the root view itself, not a child looked up by id.
        formContainer = root;
        codeSentText = root.findViewById(R.id.codeSentText);
        codeInput = root.findViewById(R.id.codeInput);
        codeLayout = root.findViewById(R.id.codeLayout);
        resendCode = root.findViewById(R.id.resendCode);
        codeInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null) {
                viewModel.pinCode = text;
                // pinCode is assigned directly, so nothing fires until the change is announced
                // under its field id.
                viewModel.notifyFieldChanged(895);
            }
        }));
    }

    public void setPhoneSuffix(String phoneSuffix) {
        this.phoneSuffix = phoneSuffix;
        requestRebind();
    }

    public void setViewModel(AccountLookupViewModel viewModel) {
        // The callback is removed from the old model first, so that model no longer triggers
        // rebinds of this binding after the swap.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(modelChanged);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(modelChanged);
        }
        // A rebind is requested even for a null model, so the views are refreshed without one.
        requestRebind();
    }
}
