/*
 * Binds the lookup form's phone and last-four inputs to an AccountLookupViewModel in both
 * directions and shows the result list. Each input has its own watcher that copies the text into
 * the matching model field and announces field ids. The one callback shared through setViewModel
 * requests a rebind whenever the model reports any property change. Until a model is set, typed
 * text reaches nothing.
 */
package bindings;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accountlookup.AccountLookupViewModel;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding type of the account-lookup form (layout fragment_account_lookup): the phone (two-way
 * with phoneNumber, fields 147 and 145) and the last four digits (two-way into lastFourDigits, field
 * 145) with their errors (669, 721), and the list of accounts found, shown once there are any.
 */
public abstract class AccountLookupFormBinding extends ViewDataBinding {
    public final TextInputEditText phoneNumberInput;
    public final TextInputEditText lastFourInput;
    public final TextInputLayout phoneNumberLayout;
    public final TextInputLayout lastFourLayout;
    public final RecyclerView accountList;
    protected AccountLookupViewModel viewModel;

    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected AccountLookupFormBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        phoneNumberInput = root.findViewById(R.id.phoneNumberInput);
        lastFourInput = root.findViewById(R.id.lastFourInput);
        phoneNumberLayout = root.findViewById(R.id.phoneNumberLayout);
        lastFourLayout = root.findViewById(R.id.lastFourLayout);
        accountList = root.findViewById(R.id.accountList);
        // Each keystroke replaces phoneNumber with the field's whole current text, not just the
        // change.
        phoneNumberInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null) {
                viewModel.phoneNumber = text;
                viewModel.notifyFieldChanged(147);
                // Field 145 is announced by both watchers, so whatever listens for it hears about
                // an edit to either input.
                viewModel.notifyFieldChanged(145);
            }
        }));
        lastFourInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null) {
                viewModel.lastFourDigits = text;
                // A last-four edit announces only 145, while a phone edit also announces 147.
                viewModel.notifyFieldChanged(145);
            }
        }));
    }

    public void setViewModel(AccountLookupViewModel viewModel) {
        // The callback is detached from the previous model before the new one is stored, so one
        // binding never listens to two models at once.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(modelChanged);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(modelChanged);
        }
        requestRebind();
    }
}
