// The binding of layout fragment_move_new_address (data binding's generated code, written by hand).
package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.moveservice.NewAddressViewModel;

import databinding.NewAddressBinding;

/**
 * Two-way fields: the ZIP code, street and apartment inputs write what is typed into the model
 * (zipCode, streetAddress, apartmentNumber), and a change of the model writes it back into the
 * inputs that differ.
 */
public class FragmentMoveNewAddressBindingImpl extends NewAddressBinding {
    private NewAddressViewModel viewModel;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentMoveNewAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        zipInput.addTextChangedListener(new Typed(0));
        streetInput.addTextChangedListener(new Typed(1));
        aptInput.addTextChangedListener(new Typed(2));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(NewAddressViewModel viewModel) {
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

    private static void write(EditText input, String value) {
        String text = value == null ? "" : value;
        if (!text.equals(input.getText().toString())) {
            input.setText(text);
        }
    }

    private final class Typed implements TextWatcher {
        private final int field;

        Typed(int field) {
            this.field = field;
        }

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
            if (field == 0) {
                viewModel.setZipCode(text);
            } else if (field == 1) {
                viewModel.setStreetAddress(text);
            } else {
                viewModel.setApartmentNumber(text);
            }
        }
    }
}
