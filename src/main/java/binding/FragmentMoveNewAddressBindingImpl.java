// The binding of layout fragment_move_new_address (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import bindings.FieldWatcher;

import app.moveservice.NewAddressViewModel;

import databinding.NewAddressBinding;

/**
 * Two-way fields: the ZIP code, street and apartment inputs write what is typed into the model
 * (zipCode, streetAddress, apartmentNumber), and a change of the model writes it back into the
 * inputs that differ.
 */
public class FragmentMoveNewAddressBindingImpl extends NewAddressBinding {
    /**
     * The model whose zip code, street and apartment fields the three inputs mirror; it stays null
     * until setViewModel is called, and both the text watchers and executeBindings do nothing
     * while it is null.
     */
    private NewAddressViewModel viewModel;
    /**
     * Any property change of the model, whatever its id, schedules a full rebind rather than
     * updating one input.
     */
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentMoveNewAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each typed text goes straight into the matching setter; if that setter raises a property
        // change, the rebind that follows finds the input already equal to the model and leaves it
        // alone, so the text does not echo back.
        zipInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null) {
                viewModel.setZipCode(text);
            }
        }));
        streetInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null) {
                viewModel.setStreetAddress(text);
            }
        }));
        aptInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null) {
                viewModel.setApartmentNumber(text);
            }
        }));
        // ModelWhileAttached gets this binding, a supplier that reads the viewModel field at the
        // time it is called, and the same callback that setViewModel registers.
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, onChange));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(NewAddressViewModel viewModel) {
        // The callback is moved from the old model to the new one, so the old model's later
        // changes no longer rebind this screen; a null argument only detaches, and the rebind then
        // returns early, leaving the inputs as they were.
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
    public NewAddressViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        if (viewModel == null) {
            return;
        }
        write(zipInput, viewModel.getZipCode());
        write(streetInput, viewModel.getStreetAddress());
        write(aptInput, viewModel.getApartmentNumber());
    }

    /**
     * A null value shows as an empty input; setText runs only when the text really differs, so an
     * unchanged field keeps its cursor and does not fire its watcher again.
     */
    private static void write(EditText input, String value) {
        String text = value == null ? "" : value;
        if (!text.equals(input.getText().toString())) {
            input.setText(text);
        }
    }
}
