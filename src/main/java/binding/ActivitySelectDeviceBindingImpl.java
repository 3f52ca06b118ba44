// The binding of layout activity_select_device (data binding's generated code, written by hand).
package binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.SelectDeviceBinding;
import app.galberel.OptionsState;

/**
 * Attaches the option adapter of an OptionsState view model to a RecyclerView. The list gets a
 * LinearLayoutManager once, when the binding is built. setViewModel moves the change callback to
 * the new model and schedules a rebind. Each pass looks up the model's current adapter and
 * attaches it.
 */
public class ActivitySelectDeviceBindingImpl extends SelectDeviceBinding {
    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    /**
     * Supplied by the caller rather than looked up from root.
     */
    public final RecyclerView deviceList;

    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any property change re-reads the adapter, so the model can swap adapters and the
            // list follows on the next pass.
            requestRebind();
        }
    };

    public ActivitySelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView deviceList) {
        super(bindingComponent, root);
        this.deviceList = deviceList;
        deviceList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    @Override
    public void setViewModel(OptionsState viewModel) {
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
    protected void executeBindings() {
        // A null model yields a null adapter, which detaches whatever adapter the list had.
        OptionsState.OptionsAdapter adapter = viewModel != null ? viewModel.adapter : null;
        // The identity check avoids calling setAdapter with the same object, which would still
        // drop and rebuild the list's item views.
        if (deviceList.getAdapter() != adapter) {
            deviceList.setAdapter(adapter);
        }
    }
}
