// The binding of layout fragment_moving_stop_address (data binding's generated code, written by hand).
package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.address.AddressFormModel;
import databinding.FragmentAddressBinding;

/** Two-way: the typed city and zip go into the form; the form's values and state show in the fields. */
public class FragmentMovingStopAddressBindingImpl extends FragmentAddressBinding {
    /**
     * The address form read by executeBindings and written by the three watchers; null until
     * setViewModel, and while it is null neither side does anything.
     */
    private AddressFormModel viewModel;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentMovingStopAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each input may be absent from the layout, so a watcher is attached only to those
        // present; the int picks the model field: 0 street, 1 city, 2 zip.
        if (addressInput != null) {
            addressInput.addTextChangedListener(watcher(0));
        }
        if (cityInput != null) {
            cityInput.addTextChangedListener(watcher(1));
        }
        if (zipInput != null) {
            zipInput.addTextChangedListener(watcher(2));
        }
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, onChange));
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One watcher per field; only afterTextChanged acts, so the model gets the text once the edit
     * is complete.
     */
    private TextWatcher watcher(final int field) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel == null) {
                    return;
                }
                String text = s.toString();
                // The text is written only when it differs from the model's value, so the setText
                // of a rebind does not send the same value back as a second change.
                if (field == 0 && !text.equals(viewModel.getStreet())) {
                    viewModel.setStreet(text);
                } else if (field == 1 && !text.equals(viewModel.getCity())) {
                    viewModel.setCity(text);
                } else if (field == 2 && !text.equals(viewModel.getZip())) {
                    viewModel.setZip(text);
                }
            }
        };
    }

    @Override
    public void setViewModel(AddressFormModel viewModel) {
        // The callback is moved from the old form to the new one before rebinding, so only the
        // current form's changes refresh the fields; null just detaches.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(onChange);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(onChange);
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no form the fields keep what they last showed.
        if (viewModel == null) {
            return;
        }
        show(addressInput, viewModel.getStreet());
        show(cityInput, viewModel.getCity());
        show(zipInput, viewModel.getZip());
        // The state wrapper shows the label of the chosen state, or nothing while no state is
        // chosen.
        if (movingStopAddressStateWrapper != null) {
            movingStopAddressStateWrapper.setText(viewModel.getState() == null ? "" : viewModel.getState().label);
        }
    }

    /**
     * Absent views and views already showing the value are skipped, so a rebind caused by typing
     * does not rewrite the field being typed in.
     */
    private static void show(TextView view, String value) {
        if (view != null && !view.getText().toString().equals(value)) {
            view.setText(value);
        }
    }
}
