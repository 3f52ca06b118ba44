// The binding type that the signed-in move's start-date step names for its layout
// (fragment_moving_start_service, bound by binding.FragmentMovingStartServiceBindingImpl).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.moveservice.StopDateSelectionViewModel;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.control.HighlightField;

/**
 * Holds the start-date step's two date controls, found by id in the inflated root. The concrete
 * subclass stores the model behind the setter and getter.
 */
public abstract class StartServiceBinding extends ViewDataBinding {
    public final HighlightField startServiceDateButton;
    public final TextView movingDateButton;

    protected StartServiceBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is tracked, as the 1 tells ViewDataBinding.
        super(bindingComponent, root, 1);
        // The generic findViewById is cast at the assignment, so a view of another type under this
        // id throws ClassCastException. A missing id leaves the field null.
        this.startServiceDateButton = root.findViewById(R.id.startServiceDateButton);
        this.movingDateButton = root.findViewById(R.id.movingDateButton);
    }

    public abstract void setViewModel(StopDateSelectionViewModel viewModel);

    public abstract StopDateSelectionViewModel getViewModel();

    public static StartServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding class for fragment_moving_start_service is chosen by
        // DataBindingUtil; no DataBindingComponent is passed.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_moving_start_service, root, attachToRoot, null);
    }
}
