// The binding of layout fragment_report_outage (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

import bindings.FieldWatcher;
import databinding.ReportOutageActivityBinding;
import outage.ReportOutageState;

/**
 * Two-way: the phone field writes contactInfo.phoneNumber (and the CTA's field 922 follows it), the
 * unusual field writes the report's comment; the address shows the status's address and the phone
 * field's error shows phoneError (field 669).
 */
public class FragmentReportOutageBindingImpl extends ReportOutageActivityBinding {
    /**
     * The address text and the contact input layout are looked up here by id, apart from the views
     * handed to the base class.
     */
    private final TextView addressText;
    private final TextInputLayout contactLayout;
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            // Only field ids 669 and 589 rebind this binding; every other id, including the 922
            // that the phone watcher raises, is ignored here.
            if (fieldId == 669 || fieldId == 589) {
                requestRebind();
            }
        }
    };

    public FragmentReportOutageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, root.findViewById(R.id.report_outage_contact),
                root.findViewById(R.id.report_outage_unusual), root.findViewById(R.id.report_outage_footer_text));
        this.addressText = root.findViewById(R.id.report_outage_address);
        this.contactLayout = root.findViewById(R.id.report_outage_contact_layout);
        setRootTag(root);
        // The typed phone number goes into contactInfo, and field 922 is raised so that whatever
        // watches that field can follow the new number.
        reportOutageContact.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null) {
                viewModel.contactInfo.phoneNumber = text;
                viewModel.notifyFieldChanged(922);
            }
        }));
        // The comment is dropped while the model has no outageReport to hold it.
        reportOutageUnusual.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null && viewModel.outageReport != null) {
                viewModel.outageReport.comment = text;
            }
        }));
        invalidateAll();
    }

    @Override
    public void setViewModel(ReportOutageState viewModel) {
        // The callback is moved from the old model to the new one before rebinding; a null
        // argument only detaches.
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
        ReportOutageState model = viewModel;
        if (model == null) {
            return;
        }
        // Without an outage status the address text is cleared.
        addressText.setText(model.outageStatus != null ? model.outageStatus.getAddress() : null);
        // phoneError goes to the contact input layout as is, null included.
        contactLayout.setError(model.phoneError);
    }
}
