// The binding type that the stop-service review names for its layout (fragment_moving_stop_review,
// bound by binding.FragmentMovingStopReviewBindingImpl).
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

import app.address.ReviewBinding;

/**
 * Gives the review step typed access to its two summary texts and its two actions.
 */
public abstract class FragmentReviewBinding extends ViewDataBinding {
    public final TextView stopDateText;
    public final TextView addressText;
    /**
     * The edit and next actions are TextViews, so their click listeners are set on them as plain
     * views.
     */
    public final TextView dateEditButton;
    public final TextView nextButton;

    protected FragmentReviewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot; each view is found by id and is null when the layout lacks it.
        super(bindingComponent, root, 1);
        this.stopDateText = root.findViewById(R.id.stopDateText);
        this.addressText = root.findViewById(R.id.addressText);
        this.dateEditButton = root.findViewById(R.id.dateEditButton);
        this.nextButton = root.findViewById(R.id.nextButton);
    }

    /**
     * Implemented by the generated subclass with the ReviewBinding model that the layout reads.
     */
    public abstract void setViewModel(ReviewBinding viewModel);
}
