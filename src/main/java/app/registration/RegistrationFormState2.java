/*
 * Holds the observable state of a registration step: first name and last four SSN digits, each
 * with its required-field error, plus two security-question choices stored as indices into a
 * shared questions list. Each setter stores a value, sets or clears its error text, and then calls
 * notifyFieldChanged with fixed ids; both setters also raise id 145. The service and formatter
 * fields start null, and resources must be set before the setters or question getters run, since
 * both dereference it.
 */
package app.registration;

import android.text.TextUtils;

import app.ui.ObservableModel;
import com.draratix.mobile.R;

import java.util.ArrayList;
import java.util.List;

import service.AccountService;
import service.Formatter;
import service.TransferService;
import data.LandingAuthEffect;

public final class RegistrationFormState2 extends ObservableModel {
    public LandingAuthEffect registrationData;

    public String firstName;

    public String firstNameError;

    public String ssnLast4;

    public String ssnLast4Error;
    /**
     * Null until loaded; the pickers do nothing while it is null.
     */
    public List<String> questions = null;

    /**
     * Index of the first question's choice; null means nothing chosen yet.
     */
    public Integer selectedIndex = null;

    /**
     * Index of the second question's choice, passed to the first picker as the index to omit.
     */
    public Integer omittedIndex = null;
    public AccountService accountService = null;
    public Formatter resources = null;
    public TransferService transferService = null;
    public ArrayList extras = null;

    public final boolean isFormComplete() {
        // True only when both fields are non-null and non-empty; the error texts are not
        // consulted.
        return (TextUtils.isEmpty(this.firstName) || TextUtils.isEmpty(this.ssnLast4)) ? false : true;
    }

    public final String getSelectedQuestion() {
        // With no choice, a make-selection prompt is returned; otherwise questions must be
        // non-null and the index in range, or the lookup throws.
        if (this.selectedIndex == null) {
            return this.resources.formatInt(R.string.register_make_selection, new Object[0]);
        }
        return this.questions.get(this.selectedIndex.intValue());
    }

    public final String getOmittedQuestion() {
        if (this.omittedIndex == null) {
            return this.resources.formatInt(R.string.register_make_selection, new Object[0]);
        }
        return this.questions.get(this.omittedIndex.intValue());
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
        // A null or empty name stores the required-info text, anything else clears it; id 73 is
        // raised in both branches, then 74 and 145.
        if (TextUtils.isEmpty(firstName)) {
            this.firstNameError = this.resources.formatInt(R.string.otp_required_info, new Object[0]);
            notifyFieldChanged(73);
        } else {
            this.firstNameError = null;
            notifyFieldChanged(73);
        }
        notifyFieldChanged(74);
        notifyFieldChanged(145);
    }

    public final void setSsnLast4(String ssnLast4) {
        this.ssnLast4 = ssnLast4;
        // Same rule as setFirstName, with ids 76, then 77 and 145.
        if (TextUtils.isEmpty(ssnLast4)) {
            this.ssnLast4Error = this.resources.formatInt(R.string.otp_required_info, new Object[0]);
            notifyFieldChanged(76);
        } else {
            this.ssnLast4Error = null;
            notifyFieldChanged(76);
        }
        notifyFieldChanged(77);
        notifyFieldChanged(145);
    }
}
