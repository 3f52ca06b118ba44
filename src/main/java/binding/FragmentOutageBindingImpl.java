// The binding of layout fragment_outage (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.draratix.mobile.R;

import app.outage.storm.OutageStatusViewModel;
import databinding.OutageHeaderBinding;
import databinding.OutageStatusBinding;
import v4.OutageStatus;

/**
 * Shows the model's title, its status (active or not, with the status's note and start) while it is
 * loaded, the blocked or error message otherwise; the report, details and map actions only once a
 * status is loaded. The update button stays hidden, as the model carries no update. Rebinds on any
 * change of the model.
 */
public class FragmentOutageBindingImpl extends OutageStatusBinding {
    /**
     * The status and error texts are looked up in the constructor rather than passed to the base
     * class, and are rewritten on every rebind.
     */
    private final TextView statusText;
    private final TextView errorText;
    /**
     * Any change of the model, whatever its field id, reruns the whole binding.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            requestRebind();
        }
    };

    public FragmentOutageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The base class receives the swipe-refresh layout, a header made of the title and refresh
        // button, six action views, an error layout with its retry button, and the phone, time and
        // subtitle texts.
        super(bindingComponent, root, 1, root.findViewById(R.id.swipe_refresh_layout),
                new OutageHeaderBinding(root.findViewById(R.id.outage_title_text), root.findViewById(R.id.outage_refresh_button)),
                new View[] {root.findViewById(R.id.outage_report_button), root.findViewById(R.id.outage_details_button),
                        root.findViewById(R.id.outage_update_button), root.findViewById(R.id.outage_streetlight_map_button),
                        root.findViewById(R.id.outage_view_map_button), root.findViewById(R.id.outage_menu_button)},
                new ErrorLayout(root.findViewById(R.id.outage_error_layout), root.findViewById(R.id.outage_retry_button)),
                root.findViewById(R.id.outage_phone_text), root.findViewById(R.id.outage_time_text),
                root.findViewById(R.id.outage_subtitle_text));
        this.statusText = root.findViewById(R.id.outage_status_text);
        this.errorText = root.findViewById(R.id.outage_error_text);
        // The attach listener reads the model through a supplier, so it sees whichever model
        // setViewModel stored last.
        root.addOnAttachStateChangeListener(new ModelWhileAttached(this, () -> viewModel, callback));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(OutageStatusViewModel viewModel) {
        // The callback is moved from the old model to the new one before rebinding; null only
        // detaches, and the rebind then returns early.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(callback);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(callback);
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The field is read once, so the whole pass works on a single model.
        OutageStatusViewModel model = viewModel;
        if (model == null) {
            return;
        }
        header.titleText.setText(model.title);
        // The status counts only while actions are available; otherwise it is treated as absent,
        // which clears the note and time below.
        boolean loaded = model.isOutageActionAvailable();
        OutageStatus status = loaded ? model.outageStatus : null;
        String text;
        // Three cases: loaded shows the active or the none string (a loaded but null status shows
        // none), LOADING shows the loading string, and every other state shows the model's
        // blockedTitle.
        if (loaded) {
            text = getRoot().getContext().getString(status != null && status.active ? R.string.outage_status_active : R.string.outage_status_none);
        } else if (model.state == OutageStatusViewModel.LoadState.LOADING) {
            text = getRoot().getContext().getString(R.string.outage_status_loading);
        } else {
            text = model.blockedTitle;
        }
        statusText.setText(text);
        subtitleText.setText(status != null ? status.note : null);
        timeText.setText(status != null && status.start != null ? status.start.toString() : null);
        // The error layout shows for ERROR and BLOCKED alike, but errorText gets blockedMessage
        // only when the blocked flag is set, so an error that is not blocked shows the layout with
        // an empty message.
        boolean error = model.state == OutageStatusViewModel.LoadState.ERROR || model.state == OutageStatusViewModel.LoadState.BLOCKED;
        errorLayout.root.setVisibility(error ? View.VISIBLE : View.GONE);
        errorText.setText(model.blocked ? model.blockedMessage : null);
        // The report, action and map buttons show only while the model reports that actions are
        // available, and are gone otherwise.
        int actions = loaded ? View.VISIBLE : View.GONE;
        reportOutageButton.setVisibility(actions);
        outageActionButton.setVisibility(actions);
        viewMapButton.setVisibility(actions);
    }
}
