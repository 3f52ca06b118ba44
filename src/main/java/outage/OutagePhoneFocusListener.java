/*
 * Checks the report-outage phone number when its field loses focus, and raises the phone field's
 * change event on every focus change. The phone error is cleared when the number is null or has
 * exactly ten characters after separators are stripped. Otherwise it is set to the cell-phone
 * message.
 */
package outage;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.outage.report.ReportOutageActivity;

public final class OutagePhoneFocusListener implements View.OnFocusChangeListener {

    public final ReportOutageActivity activity;

    public OutagePhoneFocusListener(ReportOutageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ReportOutageActivity activity = this.activity;
        ReportOutageState reportOutageState = (ReportOutageState) activity.viewModel;
        if (!hasFocus) {
            String phoneNumber = reportOutageState.contactInfo.phoneNumber;
            // Example: "(555) 123-4567" strips to "5551234567", which has ten characters and is
            // accepted, while "555-1234" strips to seven and gets the error. A null number counts
            // as acceptable.
            if (phoneNumber == null || PhoneNumberUtils.stripSeparators(phoneNumber).length() == 10) {
                reportOutageState.phoneError = null;
                reportOutageState.notifyFieldChanged(669);
            } else {
                reportOutageState.phoneError = reportOutageState.resources.formatInt(R.string.error_cellphone, new Object[0]);
                reportOutageState.notifyFieldChanged(669);
            }
        } else {
            // Gaining focus changes no error; it only lets the views redraw the field.
            reportOutageState.notifyFieldChanged(669);
        }
    }
}
