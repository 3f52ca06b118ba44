/*
 * Observable state for the account-lookup screens: input fields, per-field error texts, resend
 * flags and account results. Focus listeners, timers and service callbacks write into it. Each
 * setter stores its value, then notifies a bound field so views refresh. The two checks compute
 * validity on demand from the current inputs.
 */
package app.accountlookup;

import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.ObservableModel;

import service.AccountService;
import service.Formatter;

import accountlist.AccountLookupItemViewModel;

import v4.AccountLookupItem;

public final class AccountLookupViewModel extends ObservableModel {
    public ArrayList errors; public String lastError, pinError, phoneError, phoneNumber, lastFourDigits, pinCode;
    public boolean resendPending, resendAllowed;
    public int attemptCount;
    public List<AccountLookupItem> accountResults; 
    public ArrayList accountItems;
    public String selectedAccount;
    public AccountService lookupService;
    public Formatter resourceProvider;

    // checks phone & last four digit inputs
    public final boolean isPhoneAndLastFourValid() {
        String phone = this.phoneNumber;
        // A null phone maps to -1 so the check fails without a null dereference. Otherwise,
        // separators are stripped before the length is taken.
        int length = phone == null ? -1 : PhoneNumberUtils.stripSeparators(phone).length();
        String lastFour = this.lastFourDigits;
        // Both conditions must hold: exactly 10 phone characters after stripping, and exactly 4
        // characters in lastFourDigits.
        return length == 10 && (lastFour == null ? -1 : lastFour.length()) == 4;
    }

    // check pin
    public final boolean isPinValid() {
        String pin = this.pinCode;
        // Requires exactly six characters; their content is not checked.
        return pin != null && pin.length() == 6;
    }

    public final void setAccountResults(List<AccountLookupItem> list) {
        this.accountResults = list;
        // accountItems is rebuilt from scratch, with one AccountLookupItemViewModel per result, in
        // order. An empty list leaves it empty but still sends both notifications.
        this.accountItems = new ArrayList();
        for (int index = 0; index < this.accountResults.size(); index++) {
            AccountLookupItemViewModel accountLookupItemViewModel = new AccountLookupItemViewModel(this.accountResults.get(index));
            this.accountItems.add(accountLookupItemViewModel);
        }
        notifyFieldChanged(503);
        notifyFieldChanged(385);
    }

    public final void addPhoneError(String error) {
        this.phoneError = error;
        // errors keeps every value passed in, null included, so it grows with each call.
        this.errors.add(error);
        notifyFieldChanged(669);
    }

    public final void addLastFourError(String error) {
        this.lastError = error;
        this.errors.add(error);
        notifyFieldChanged(721);
    }

}
