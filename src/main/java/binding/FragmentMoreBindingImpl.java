// The binding of layout fragment_more (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

/**
 * Finds nine menu text views in its layout and exposes them as public fields for other code to
 * use. No data is bound to them, so executeBindings is empty and each pass writes nothing.
 */
public class FragmentMoreBindingImpl extends ViewDataBinding {
    public final TextView moreAppointments;
    public final TextView moreChoiceId;
    public final TextView moreReleaseInfo;
    public final TextView morePaperless;
    public final TextView moreAutopay;
    public final TextView moreUpdates;
    public final TextView moreStopService;
    public final TextView moreTerms;
    public final TextView moreSignOut;

    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is looked up once by id; an id missing from the layout leaves its field null.
        moreAppointments = root.findViewById(R.id.more_appointments);
        moreChoiceId = root.findViewById(R.id.more_choice_id);
        moreReleaseInfo = root.findViewById(R.id.more_release_info);
        morePaperless = root.findViewById(R.id.more_paperless);
        moreAutopay = root.findViewById(R.id.more_autopay);
        moreUpdates = root.findViewById(R.id.more_updates);
        moreStopService = root.findViewById(R.id.more_stop_service);
        moreTerms = root.findViewById(R.id.more_terms);
        moreSignOut = root.findViewById(R.id.more_sign_out);
        setRootTag(root);
        // Schedules a pass as the other bindings do, although that pass writes nothing.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
