// The binding type that the stop-service date step names for its layout (fragment_moving_stop_date,
// bound by binding.FragmentMovingStopDateBindingImpl).
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.control.SelectionField;

import app.address.DateSelectionBinding;

public abstract class FragmentDateSelectionBinding extends ViewDataBinding {
    /**
     * The stop date picker is a SelectionField rather than a plain text view.
     */
    public final SelectionField stopDateButton;
    public final TextView optionButton;
    public final TextView moreInfoButton;

    protected FragmentDateSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, as in the other stop-service bindings. The views below are found by
        // id and are null when the layout lacks that id.
        super(bindingComponent, root, 1);
        this.stopDateButton = root.findViewById(R.id.stopDateButton);
        this.optionButton = root.findViewById(R.id.optionButton);
        this.moreInfoButton = root.findViewById(R.id.moreInfoButton);
    }

    /**
     * Implemented by the generated subclass, which takes the DateSelectionBinding model that the
     * layout reads.
     */
    public abstract void setViewModel(DateSelectionBinding viewModel);
}
