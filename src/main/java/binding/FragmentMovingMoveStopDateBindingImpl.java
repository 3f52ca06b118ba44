// The binding of layout fragment_moving_move_stop_date (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.moveservice.StopDateModel;

import com.draratix.mobile.ui.more.moving.move_service.StopDateSelectionBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The stop-date field shows the chosen date, or its hint while none is chosen. */
public class FragmentMovingMoveStopDateBindingImpl extends StopDateSelectionBinding {
    /**
     * Full weekday and month names, an unpadded day and a four-digit year, always in US English
     * whatever the device locale.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US);
    private StopDateModel viewModel;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentMovingMoveStopDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The attach listener is given this binding, a supplier that reads the current viewModel
        // field when called, and the same callback that setViewModel registers.
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, onChange));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(StopDateModel viewModel) {
        // The callback is moved from the old model to the new one before rebinding, so only the
        // current model's changes reach this binding; null just detaches.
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
    public StopDateModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        // With no model the button keeps whatever text it last showed.
        if (viewModel == null) {
            return;
        }
        LocalDate date = viewModel.getSelectedStopDate();
        // An empty text while no stop date is chosen lets the button's hint show through.
        stopDateButton.setText(date == null ? "" : date.format(DATE));
    }
}
