// The binding of layout fragment_moving_stop_complete (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.address.AddressDependencies;
import databinding.FragmentCompleteBinding;

public class FragmentMovingStopCompleteBindingImpl extends FragmentCompleteBinding {
    public FragmentMovingStopCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    /** The confirmation shows no bound values of the model; its texts are set by the screen. */
    @Override
    public void setViewModel(AddressDependencies viewModel) {
    }

    @Override
    protected void executeBindings() {
    }
}
