/*
 * Checks the phone field when it loses focus and clears its error when it gains focus. Both cases
 * write through AccountLookupViewModel.addPhoneError.
 */
package app.accountlookup;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupActivity;

public final class AccountLookupPhoneFocusListener implements View.OnFocusChangeListener {
    public final AccountLookupActivity activity;

    public AccountLookupPhoneFocusListener(AccountLookupActivity activityHolder) {
        this.activity = activityHolder;
    }
    
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int requestCode = AccountLookupActivity.NO_REQUEST_CODE;
        AccountLookupViewModel accountLookupViewModel = (AccountLookupViewModel) this.activity.viewModel;
        if (!hasFocus) {
            String phone = accountLookupViewModel.phoneNumber;
            // Separators are stripped before counting, so "555-123-4567" yields 10 digits and
            // passes, while "555-1234" yields 7 and is flagged. A null phone is not flagged.
            if (phone != null && PhoneNumberUtils.stripSeparators(phone).length() != 10) {
                accountLookupViewModel.addPhoneError(accountLookupViewModel.resourceProvider.formatInt(2132018201, new Object[0]));
            }
        } else {
            // Gaining focus passes null, which clears phoneError while the user edits.
            accountLookupViewModel.addPhoneError(null);
        }
    }
}
