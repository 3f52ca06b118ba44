// The binding of layout fragment_moving_stop_review (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.address.ReviewBinding;
import databinding.FragmentReviewBinding;

/**
 * Binds the review step of the stop flow, filling the date and address texts from its model and
 * rebinding on any property change of it.
 */
public class FragmentMovingStopReviewBindingImpl extends FragmentReviewBinding {
    private ReviewBinding viewModel;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentMovingStopReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The attach listener reads the model through a supplier, so it follows whichever model is
        // set when it is called.
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, onChange));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ReviewBinding viewModel) {
        // Unregister from the old model before registering with the new one, so only the current
        // model's changes rebind; null just detaches.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(onChange);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(onChange);
        }
        requestRebind();
    }

    /** The stop date and the final-bill address that will be submitted. */
    @Override
    protected void executeBindings() {
        // With no model both texts keep what they last showed.
        if (viewModel == null) {
            return;
        }
        LocalDate date = viewModel.getSelectedDate();
        // Each text view is checked because it may be absent from the layout; the date uses month,
        // day and year padded to two, two and four digits, and stays blank when no date is picked.
        if (stopDateText != null) {
            stopDateText.setText(date == null ? "" : date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        }
        if (addressText != null) {
            // The address text is shown as the model returns it, null included.
            addressText.setText(viewModel.getAddressText());
        }
    }
}
