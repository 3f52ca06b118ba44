// The binding of layout fragment_moving_stop_date (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.address.DateSelectionBinding;
import databinding.FragmentDateSelectionBinding;

/**
 * Binds the stop-date screen: the date picked in its model fills the date button, and any property
 * change of that model rebinds it.
 */
public class FragmentMovingStopDateBindingImpl extends FragmentDateSelectionBinding {
    private DateSelectionBinding viewModel;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentMovingStopDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The attach listener reads the model through a supplier, so it follows whichever model
        // setViewModel stored last.
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, onChange));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(DateSelectionBinding viewModel) {
        // The callback is moved from the old model to the new one before rebinding; a null
        // argument only detaches.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(onChange);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(onChange);
        }
        requestRebind();
    }

    /** The date field shows the picked stop date; with none it keeps its hint. */
    @Override
    protected void executeBindings() {
        // The button may be missing from this layout; without it or without a model nothing is
        // bound.
        if (viewModel == null || stopDateButton == null) {
            return;
        }
        LocalDate date = viewModel.getSelectedDate();
        // Numeric month, day and year, with month and day padded to two digits; the formatter is
        // built anew on each rebind.
        stopDateButton.setText(date == null ? "" : date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
    }
}
