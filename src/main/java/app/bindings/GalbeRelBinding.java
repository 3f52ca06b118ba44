/*
 * Holds the hub's views for a concrete binding: three text views taken as given, and four row
 * roots, each wrapped in a Row. The subclass implements setViewModel and keeps the GalbeRelState
 * in the protected viewModel field.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.galberel.GalbeRelState;

/** The binding of the devices hub (layout activity_peak_rewards) as GalbeRelActivity uses it. */
public abstract class GalbeRelBinding extends ViewDataBinding {
    /** One action row of the hub (an included row layout). */
    public static class Row {
        public final View root;

        public Row(View root) {
            this.root = root;
        }
    }

    public final TextView chooseOption;
    public final TextView serviceAction;
    public final TextView infoReport;
    public final Row actionAlerts;
    public final Row actionHistory;
    public final Row actionSchedule;
    public final Row actionUpdate;
    protected GalbeRelState viewModel;

    protected GalbeRelBinding(Object bindingComponent, View root, TextView chooseOption, TextView serviceAction,
            TextView infoReport, View[] rows) {
        super(bindingComponent, root, 1);
        this.chooseOption = chooseOption;
        this.serviceAction = serviceAction;
        this.infoReport = infoReport;
        // rows is read by position (alerts, history, schedule, update), so it needs at least four
        // views; a shorter array throws ArrayIndexOutOfBoundsException and extra entries are
        // ignored.
        this.actionAlerts = new Row(rows[0]);
        this.actionHistory = new Row(rows[1]);
        this.actionSchedule = new Row(rows[2]);
        this.actionUpdate = new Row(rows[3]);
    }

    public abstract void setViewModel(GalbeRelState viewModel);
}
