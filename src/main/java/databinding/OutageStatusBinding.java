/*
 * Declares the signed-in outage status screen's binding. The concrete subclass builds the views
 * and passes them in: the header as an OutageHeaderBinding, six buttons as one array, and the
 * error block as an ErrorLayout. The subclass also implements setViewModel for an
 * OutageStatusViewModel. ErrorLayout only groups the block's root view with its retry button so
 * both travel as one constructor argument.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.outage.storm.OutageStatusViewModel;

/** The binding of the signed-in outage status screen (layout fragment_outage). */
public abstract class OutageStatusBinding extends ViewDataBinding {
    /** The error block with its retry button. */
    public static class ErrorLayout {
        public final View root;
        public final View retryButton;

        /**
         * Both views are kept as given; neither is checked for null.
         */
        public ErrorLayout(View root, View retryButton) {
            this.root = root;
            this.retryButton = retryButton;
        }
    }

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final OutageHeaderBinding header;
    public final View reportOutageButton;
    public final View outageActionButton;
    public final View outageMapButton;
    public final View streetlightMapButton;
    public final View viewMapButton;
    public final View menuButton;
    public final ErrorLayout errorLayout;
    public final TextView phoneText;
    public final TextView timeText;
    public final TextView subtitleText;
    /**
     * The concrete subclass's setViewModel is declared below; this field gives it a place to keep
     * the model.
     */
    protected OutageStatusViewModel viewModel;

    protected OutageStatusBinding(DataBindingComponent component, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefreshLayout, OutageHeaderBinding header, View[] buttons, ErrorLayout errorLayout,
            TextView phoneText, TextView timeText, TextView subtitleText) {
        // The local field count is passed through unchanged, so the subclass decides how many
        // observable fields are tracked.
        super(component, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.header = header;
        // The array is read by position, so its order is fixed: report outage, outage action,
        // outage map, streetlight map, view map, menu. An array shorter than six throws
        // ArrayIndexOutOfBoundsException, and entries past index 5 are ignored.
        this.reportOutageButton = buttons[0];
        this.outageActionButton = buttons[1];
        this.outageMapButton = buttons[2];
        this.streetlightMapButton = buttons[3];
        this.viewMapButton = buttons[4];
        this.menuButton = buttons[5];
        this.errorLayout = errorLayout;
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(OutageStatusViewModel viewModel);
}
