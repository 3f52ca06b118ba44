// The binding of layout fragment_moving_start_service (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.moveservice.StopDateSelectionViewModel;

import databinding.StartServiceBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The start-date field shows the chosen date, or its hint while none is chosen. */
public class FragmentMovingStartServiceBindingImpl extends StartServiceBinding {
    /**
     * Long US English form: full weekday, full month name, unpadded day and four-digit year,
     * independent of the device locale.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US);
    private StopDateSelectionViewModel viewModel;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentMovingStartServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The attach listener reads the model through a supplier, so it sees whichever model is
        // set at the time it is called.
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, onChange));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(StopDateSelectionViewModel viewModel) {
        // The old model loses the callback before the new one gets it, so a replaced model can no
        // longer trigger rebinds here; passing null only detaches.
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
    public StopDateSelectionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        // Without a model nothing is written and the button keeps its last text.
        if (viewModel == null) {
            return;
        }
        LocalDate date = viewModel.getSelectedStartDate();
        // An empty text for an unchosen start date lets the button's hint show.
        startServiceDateButton.setText(date == null ? "" : date.format(DATE));
    }
}
