/*
 * Declares the signed-in outage report form's binding. The concrete subclass passes in the two
 * text inputs and the footer text, and implements setViewModel for a ReportOutageState.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import outage.ReportOutageState;

/** The binding of the signed-in outage report form (layout fragment_report_outage). */
public abstract class ReportOutageActivityBinding extends ViewDataBinding {
    public final TextInputEditText reportOutageContact;
    public final TextInputEditText reportOutageUnusual;
    public final TextView reportOutageFooterText;
    /**
     * The concrete subclass's setter is declared below; this field gives it a place to keep the
     * state.
     */
    protected ReportOutageState viewModel;

    protected ReportOutageActivityBinding(DataBindingComponent component, View root, int localFieldCount,
            TextInputEditText reportOutageContact, TextInputEditText reportOutageUnusual, TextView reportOutageFooterText) {
        // The local field count comes from the subclass rather than being fixed here, so the
        // subclass sets how many observable fields are tracked.
        super(component, root, localFieldCount);
        // The views are stored as passed and are not checked for null.
        this.reportOutageContact = reportOutageContact;
        this.reportOutageUnusual = reportOutageUnusual;
        this.reportOutageFooterText = reportOutageFooterText;
    }

    public abstract void setViewModel(ReportOutageState viewModel);
}
