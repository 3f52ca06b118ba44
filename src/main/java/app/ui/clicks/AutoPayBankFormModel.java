/*
 * Validates the AutoPay bank form before submission. validate() first clears every field error,
 * then re-checks the routing length, the account length and the account confirmation. Each failure
 * is recorded both in its own field and in the errors map, keyed by a localized label.
 * isFormValid() then requires an empty map and filled-in fields, and isSubmittable() adds the
 * terms checkbox for one brand. Each setter and validate() signal the binding layer by field id so
 * that bound views redraw.
 */
package app.ui.clicks;

import android.text.TextUtils;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import app.ui.ObservableModel;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import v4.MoveAccount;
import service.Formatter;
import service.HistoryService;
import service.SettingsService;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

/**
 * Model backing the AutoPay bank-account modification screen: holds the bank name,
 * routing number, and account number form fields, their validation errors, and exposes
 * validation predicates (`isFormValid`, `isSubmittable`) plus error setters. Extends
 * [ObservableModel] so the binding-driven UI refreshes when fields change.
 */
public final class AutoPayBankFormModel extends ObservableModel {

    /**
     * Looked up from the application's service locator when the model is built; it turns string
     * resource ids into text for both the error messages and the error-map keys.
     */
    public final Formatter resources = DraratixMobileApplication.serviceLocator().getFormatter();
    public final HistoryService historyService = DraratixMobileApplication.serviceLocator().getHistoryService();
    public final SettingsService settingsService = DraratixMobileApplication.serviceLocator().getSettingsService();

    public final MoveAccount account;

    public int pendingRequests = 0;
    /**
     * Keys are localized field labels, so a field has at most one entry; LinkedHashMap keeps the
     * order in which fields were first put.
     */
    public final LinkedHashMap<String, String> errors = new LinkedHashMap<>();

    public String bankName;
    public String routingNumber;
    public String accountNumber;
    public String confirmAccountNumber;
    public String accountType;

    public String bankNameError;
    public String routingNumberError;
    public String accountNumberError;
    public String confirmAccountError;
    public boolean termsAccepted = false;

    public AutoPayBankFormModel(MoveAccount account) {
        this.account = account;
    }

    /**
     * Passes only when no error is recorded, the bank name is non-empty, the routing number has
     * exactly nine characters, and the account number is non-empty and equals the confirmation.
     * Example: routing "12345678" fails here even with an empty map, while "123456789" passes this
     * step.
     */
    public final boolean isFormValid() {
        if (errors.isEmpty()) {
            if (bankName != null && !TextUtils.isEmpty(bankName)) {
                if (routingNumber != null && routingNumber.length() == 9) {
                    if (accountNumber != null && !TextUtils.isEmpty(accountNumber) && accountNumber.equals(confirmAccountNumber)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * When BrandConfig.current is COMED, termsAccepted is also required; for every other brand the
     * form checks alone decide.
     */
    public final boolean isSubmittable() {
        if (BrandConfig.current == BillerInfo.COMED) {
            return isFormValid() && termsAccepted;
        } else {
            return isFormValid();
        }
    }

    /**
     * Like the other three setters, this puts an entry into errors even when error is null, and
     * that entry by itself makes isFormValid() false until errors is cleared.
     */
    public final void setAccountNumberError(String error) {
        this.accountNumberError = error;
        AbstractMap<String, String> errors = this.errors;
        errors.put(resources.formatInt(R.string.error_accountnumber), error);
        notifyFieldChanged(100);
    }

    public final void setConfirmAccountError(String error) {
        confirmAccountError = error;
        AbstractMap<String, String> errors = this.errors;
        errors.put(resources.formatInt(R.string.error_confirm_account), error);
        notifyFieldChanged(174);
    }

    /**
     * Raises only the routing field's change event, without touching its error, so bound views
     * re-read the current state.
     */
    public final void refreshRoutingError() {
        notifyFieldChanged(463);
    }

    public final void setBankNameError(String error) {
        this.bankNameError = error;
        AbstractMap<String, String> errors = this.errors;
        errors.put(resources.formatInt(R.string.error_bankname), error);
        notifyFieldChanged(541);
    }

    public final void setRoutingNumberError(String error) {
        this.routingNumberError = error;
        AbstractMap<String, String> errors = this.errors;
        errors.put(resources.formatInt(R.string.error_routingnumber), error);
        notifyFieldChanged(701);
    }

    /**
     * Reset comes first: the four setters null the field errors and notify the views, and clear()
     * then removes the null entries they added, so only failures found in this pass remain in
     * errors.
     */
    public final void validate() {
        setBankNameError(null);
        setRoutingNumberError(null);
        setAccountNumberError(null);
        setConfirmAccountError(null);
        errors.clear();

        // An empty routing number gets no message here; the view is only refreshed, and
        // isFormValid() still rejects it by length.
        if (TextUtils.isEmpty(routingNumber)) {
            refreshRoutingError();
        }
        // Routing numbers shorter than nine characters get a message. Longer ones are not flagged
        // here, but they still fail the exact-length test in isFormValid().
        if (!TextUtils.isEmpty(routingNumber) && routingNumber.length() < 9) {
            String error = this.resources.formatInt(R.string.error_routingnumber_check);
            setRoutingNumberError(error);
            refreshRoutingError();
        }

        // Example: "123" is flagged, while an empty or null account number gets no message.
        if (accountNumber != null && !TextUtils.isEmpty(accountNumber) && accountNumber.length() < 4) {
            String error = this.resources.formatInt(R.string.error_accountnumber_check);
            setAccountNumberError(error);
        }

        // The mismatch check runs only once the confirmation has text, so a blank confirmation
        // shows no error; isFormValid() still rejects it because equals fails.
        if (confirmAccountNumber != null && !TextUtils.isEmpty(confirmAccountNumber)) {
            if (accountNumber == null || !accountNumber.equals(confirmAccountNumber)) {
                String error = this.resources.formatInt(R.string.error_accountnumber_mismatch);
                setConfirmAccountError(error);
            }
        }

        // This event for the form as a whole comes after all field events, so any state derived
        // from several fields is re-read once every error is in place.
        notifyFieldChanged(922);
    }
}
