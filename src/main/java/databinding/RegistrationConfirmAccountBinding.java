/*
 * Binds the apartment-number field two ways. Each edit is copied into the held AptNoState. Each
 * property change on that state requests a rebind so the views refresh. setViewModel moves the
 * property listener from the old state to the new one.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;

import app.registration.AptNoState;

/**
 * The binding type of the registration's apartment-number step (layout
 * fragment_registration_account_number): the number, written back two-way into the form (field
 * 145 tells the step that it changed), its error (field 18) and the help link.
 */
public abstract class RegistrationConfirmAccountBinding extends ViewDataBinding {
    public final View root;
    public final TextInputEditText aptNoInput;
    public final View helpLink;
    protected AptNoState viewModel;

    /**
     * A single callback instance is used so it can be removed from a replaced model later. Any
     * property id, not only one field, triggers a full rebind.
     */
    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected RegistrationConfirmAccountBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.root = root;
        this.aptNoInput = root.findViewById(R.id.aptNoInput);
        this.helpLink = root.findViewById(R.id.helpLink);
        // The watcher is added once and reads the viewModel field on every edit, so it follows
        // whichever model was set last without being re-registered.
        aptNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed while no model is set is not stored anywhere. Setting a model later
                // does not copy that text in.
                if (viewModel != null) {
                    viewModel.aptNo = s.toString();
                    viewModel.notifyFieldChanged(145);
                }
            }
        });
    }

    public void setViewModel(AptNoState viewModel) {
        // The old model is unhooked first; otherwise its changes would keep requesting rebinds of
        // this binding after the swap.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(modelChanged);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(modelChanged);
        }
        // The rebind is requested even when the new model is null, so the views are re-evaluated
        // for the cleared state.
        requestRebind();
    }
}
