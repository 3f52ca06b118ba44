// The binding of layout home_profile_content (data binding's generated code, written by hand).
package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.draratix.mobile.R;

import java.util.Objects;

import databinding.HomeProfileContentBinding;
import homeprofile.HomeProfileViewModel;

/**
 * Shows home profile values from a HomeProfileViewModel and keeps the square-feet input in two-way
 * sync with vm.squareFeet. The four layouts found in the constructor are handed to the superclass.
 */
public class ActivityHomeProfileBindingImpl extends HomeProfileContentBinding {
    private final TextView homeTypeValue;
    private final TextView heatTypeValue;
    private final TextView numAdultsValue;
    private final TextView numChildrenValue;
    private final EditText squareFeetInput;
    private final ProgressBar progress;

    /**
     * A single shared callback instance, so setViewModel can detach from the previous model
     * exactly the listener it attached.
     */
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public ActivityHomeProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.home_type_layout), root.findViewById(R.id.heat_type_layout),
                root.findViewById(R.id.num_adults_layout), root.findViewById(R.id.num_children_layout));
        homeTypeValue = root.findViewById(R.id.home_type_value);
        heatTypeValue = root.findViewById(R.id.heat_type_value);
        numAdultsValue = root.findViewById(R.id.num_adults_value);
        numChildrenValue = root.findViewById(R.id.num_children_value);
        squareFeetInput = root.findViewById(R.id.square_feet_input);
        progress = root.findViewById(R.id.home_profile_progress);
        // Two-way: what is typed is the model's square feet.
        squareFeetInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before a view model is set is not stored anywhere.
                HomeProfileViewModel vm = viewModel;
                if (vm == null) {
                    return;
                }
                Integer typed;
                try {
                    // Empty text becomes null. Text that Integer.valueOf rejects, such as "12a" or
                    // "3000000000" (past Integer.MAX_VALUE), lands in the catch and also becomes
                    // null.
                    typed = s.length() == 0 ? null : Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    typed = null;
                }
                // Writing and notifying only on a real change ends the loop with executeBindings.
                // A rebind that puts "1200" into the box comes back here as 1200, which equals
                // vm.squareFeet, so nothing more happens.
                if (!Objects.equals(typed, vm.squareFeet)) {
                    vm.squareFeet = typed;
                    vm.notifyFieldChanged(320);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeProfileViewModel viewModel) {
        // Detaches from the old model first, so its later changes no longer rebind this screen. A
        // null argument is allowed; the views then keep what they last showed, since
        // executeBindings returns early.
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
        HomeProfileViewModel vm = viewModel;
        if (vm == null) {
            return;
        }
        // Both name arrays are indexed by enum ordinal. Their entries must follow the enum's
        // declaration order, and each array needs at least as many entries as the enum has values;
        // a shorter one throws ArrayIndexOutOfBoundsException.
        String[] homeTypes = getRoot().getResources().getStringArray(R.array.arr_home_profile_home_types);
        String[] heatTypes = getRoot().getResources().getStringArray(R.array.arr_home_profile_heat_types);
        homeTypeValue.setText(vm.homeType == null ? "" : homeTypes[vm.homeType.ordinal()]);
        heatTypeValue.setText(vm.heatType == null ? "" : heatTypes[vm.heatType.ordinal()]);
        numAdultsValue.setText(vm.numAdults == null ? "" : String.valueOf(vm.numAdults));
        numChildrenValue.setText(vm.numChildren == null ? "" : String.valueOf(vm.numChildren));
        String squareFeet = vm.squareFeet == null ? "" : String.valueOf(vm.squareFeet);
        // Setting the text only when it differs keeps the cursor in place while typing. It also
        // normalises input: typed "0012" parses to 12, and the next pass rewrites the box as "12".
        if (!squareFeet.equals(squareFeetInput.getText().toString())) {
            squareFeetInput.setText(squareFeet);
        }
        // GONE rather than INVISIBLE, so the hidden progress bar takes up no space.
        progress.setVisibility(vm.isLoading ? View.VISIBLE : View.GONE);
    }
}
