// The binding of layout activity_peak_rewards (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.bindings.GalbeRelBinding;
import app.galberel.GalbeRelState;
import com.draratix.mobile.R;
import v4.DeviceList;

/**
 * Shows the selected device from a GalbeRelState. The service, report and four action controls are
 * enabled only while a device is selected.
 */
public class ActivityPeakRewardsBindingImpl extends GalbeRelBinding {
    /**
     * A single callback instance, so setViewModel can detach exactly the listener it attached to
     * the previous model.
     */
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public ActivityPeakRewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three TextViews and an array of four action views are handed to the superclass.
        super(bindingComponent, root, (TextView) root.findViewById(R.id.chooseOption),
                (TextView) root.findViewById(R.id.serviceAction), (TextView) root.findViewById(R.id.infoReport),
                new View[] {root.findViewById(R.id.actionAlerts), root.findViewById(R.id.actionHistory),
                        root.findViewById(R.id.actionSchedule), root.findViewById(R.id.actionUpdate)});
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(GalbeRelState viewModel) {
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
        // Unlike most bindings here, a null view model is not skipped; it is treated as having no
        // selected option.
        DeviceList.DeviceItem option = viewModel != null ? viewModel.getSelectedOption() : null;
        View root = getRoot();
        if (option == null) {
            // With no selection the label shows the loading message while viewModel.loading is
            // true, and the none message otherwise. A null view model gives the none message.
            chooseOption.setText(viewModel != null && viewModel.loading ? R.string.peak_devices_loading
                    : R.string.peak_devices_none);
        } else {
            // The label is formatted from the selected device's type and id.
            chooseOption.setText(root.getContext().getString(R.string.peak_device_label, option.type, option.id));
        }
        // All six controls share one flag. A null option therefore disables all six, and any
        // selected device enables all six.
        boolean ready = option != null;
        serviceAction.setEnabled(ready);
        infoReport.setEnabled(ready);
        actionAlerts.root.setEnabled(ready);
        actionHistory.root.setEnabled(ready);
        actionSchedule.root.setEnabled(ready);
        actionUpdate.root.setEnabled(ready);
    }
}
