// The binding type that the stop-service confirmation names for its layout (fragment_moving_stop_complete,
// bound by binding.FragmentMovingStopCompleteBindingImpl).
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

import app.address.AddressDependencies;

public abstract class FragmentCompleteBinding extends ViewDataBinding {
    public final TextView subtitleText;

    protected FragmentCompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.subtitleText = root.findViewById(R.id.subtitleText);
    }

    public abstract void setViewModel(AddressDependencies viewModel);
}
