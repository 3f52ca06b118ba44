// The binding of layout activity_select_device (data binding's generated code, written by hand).
package binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectDeviceBindingImpl extends ViewDataBinding {
    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final RecyclerView deviceList;

    public ActivitySelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView deviceList) {
        super(bindingComponent, root, 0);
        this.deviceList = deviceList;
    }

    @Override
    protected void executeBindings() {
    }
}
