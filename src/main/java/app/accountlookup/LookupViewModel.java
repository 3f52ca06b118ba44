/*
 * Observable form model for looking up an account by phone number plus either the last four digits
 * or a full account number. Setters store values and error texts and fire field-change
 * notifications by id. validateFields fills the error texts, isFormValid reports whether the
 * current values are enough, and buildLookupRequest copies the values into a LookupRequest. The
 * focus listeners in this package call the error setters directly.
 */
package app.accountlookup;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import app.config.UiUtilsKt;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import app.ui.ObservableModel;

import com.draratix.mobile.DraratixMobileApplication;

import service.AccountService;
import service.Formatter;

import records.LookupRequest;

import java.util.ArrayList;

public final class LookupViewModel extends ObservableModel {
    public String accountNumber;
    public String accountNumberError;
    public final ArrayList errors = new ArrayList();
    public String lastFour;
    public String lastFourError;
    public final AccountService lookupRepository = DraratixMobileApplication.serviceLocator().getAccountService();
    public String phoneError;
    public String phoneNumber;
    public final Formatter resources = DraratixMobileApplication.serviceLocator().getFormatter();
    public boolean useAccountNumber = false;
    /**
     * Computed once when the class loads: 11 when UiUtilsKt.usesLongAccountNumbers() is true,
     * otherwise 10. Every account-number length check uses it.
     */
    public static final int ACCOUNT_NUMBER_LENGTH = UiUtilsKt.usesLongAccountNumbers() ? 11 : 10;

    public final boolean isFormValid() {
        boolean z = false;
        // The phone counts only with exactly 10 digits after separators are stripped, so
        // '555-123-4567' is valid and '555-1234' is not.
        boolean z2 = (this.phoneNumber == null || PhoneNumberUtils.stripSeparators(this.phoneNumber).length() != 10) ? false : true;
        boolean z3 = (this.lastFour == null || this.lastFour.length() != 4) ? false : true;
        boolean z4 = (this.accountNumber == null || this.accountNumber.length() != ACCOUNT_NUMBER_LENGTH) ? false : true;
        // In account-number mode only the account number decides; otherwise a valid phone plus
        // either a valid last four or a valid account number is enough.
        if (this.useAccountNumber) {
            return z4;
        }
        if (z2 && (z3 || z4)) {
            return true;
        }
        return z;
    }

    public final LookupRequest buildLookupRequest() {
        LookupRequest lookupRequest = new LookupRequest();
        lookupRequest.phoneNumber = PhoneNumberUtils.stripSeparators(this.phoneNumber);
        String str = this.accountNumber;
        // With no account number, the last four digits fill the request's accountNumber as well.
        if (str != null) {
            lookupRequest.accountNumber = str;
        } else {
            lookupRequest.accountNumber = this.lastFour;
        }
        lookupRequest.lastFour = this.lastFour;
        return lookupRequest;
    }

    public final void setAccountNumber(String str) {
        this.accountNumber = str;
        // In account-number mode every change re-runs all validation, so errors update as the user
        // types.
        if (this.useAccountNumber) {
            validateFields();
        }
        notifyFieldChanged(17);
        notifyFieldChanged(145);
    }

    public final void setAccountNumberError(String str) {
        // Each error setter also appends its text, which may be null, to errors and notifies 310
        // along with its own field id.
        this.accountNumberError = str;
        this.errors.add(str);
        notifyFieldChanged(310);
        notifyFieldChanged(18);
    }

    public final void setPhoneError(String str) {
        this.phoneError = str;
        this.errors.add(str);
        notifyFieldChanged(310);
        notifyFieldChanged(669);
    }

    public final void setLastFourError(String str) {
        this.lastFourError = str;
        this.errors.add(str);
        notifyFieldChanged(310);
        notifyFieldChanged(721);
    }

    public final void validateFields() {
        setPhoneError(null);
        setLastFourError(null);
        setAccountNumberError(null);
        // All three errors are reset first and the list is cleared afterwards, so the list holds
        // only the errors found in this run.
        this.errors.clear();
        if (TextUtils.isEmpty(this.phoneNumber)) {
            setPhoneError(String.format(this.resources.formatInt(2132019248), this.resources.formatInt(2132019169)));
        } else if (PhoneNumberUtils.stripSeparators(this.phoneNumber).length() != 10) {
            setPhoneError(this.resources.formatInt(2132018201));
        }
        // For the brand tested here, only the last four is checked and the method returns, so the
        // account number is never validated; every other brand checks the account number instead.
        if (BrandConfig.current == BillerInfo.BGE) {
            if (TextUtils.isEmpty(this.lastFour)) {
                setLastFourError(String.format(this.resources.formatInt(2132019248), this.resources.formatInt(2132019265)));
                return;
            } else {
                if (this.lastFour.length() != 4) {
                    setLastFourError(this.resources.formatInt(2132018203));
                    return;
                }
                return;
            }
        }
        if (TextUtils.isEmpty(this.accountNumber)) {
            setAccountNumberError(String.format(this.resources.formatInt(2132019248), this.resources.formatInt(2132017337)));
        } else if (this.accountNumber.length() != ACCOUNT_NUMBER_LENGTH) {
            setAccountNumberError(this.resources.formatInt(2132018195));
        }
    }
}
