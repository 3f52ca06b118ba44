/*
 * Ties the account-number input to a LookupViewModel in both directions. Unlike the other lookup
 * bindings, edits go through setAccountNumber rather than a direct field write. The watcher skips
 * text that already equals the model's value. Any property change on the current model requests a
 * rebind through the callback that setViewModel moves between models.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.accountlookup.LookupViewModel;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding type of the forgot-username confirm-account step (layout
 * fragment_validate_multi_account): the account number (two-way through setAccountNumber) with its
 * error (field 18), and the button that explains where the number is.
 */
public abstract class ConfirmAccountBinding extends ViewDataBinding {
    public final TextInputEditText accountNumberInput;
    public final TextInputLayout accountNumberLayout;
    public final Button addressButton;
    protected LookupViewModel viewModel;

    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected ConfirmAccountBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        accountNumberInput = root.findViewById(R.id.accountNumberInput);
        accountNumberLayout = root.findViewById(R.id.accountNumberLayout);
        addressButton = root.findViewById(R.id.addressButton);
        accountNumberInput.addTextChangedListener(new FieldWatcher(text -> {
            // The equality check means the field showing the model's own value causes no second
            // setAccountNumber call. While accountNumber is still null, "" does not equal null, so
            // even an empty field is passed on.
            if (viewModel != null && !text.equals(viewModel.accountNumber)) {
                viewModel.setAccountNumber(text);
            }
        }));
    }

    /**
     * Swapping models detaches the callback from the old one. A null model leaves the binding with
     * no model, and edits are then ignored.
     */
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
}
