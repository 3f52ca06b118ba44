/*
 * Checks the last-four-digits field when it loses focus and clears its error when it gains focus.
 * Both cases go through AccountLookupViewModel.addLastFourError.
 */
package app.accountlookup;

import android.view.View;

import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupActivity;

public final class AccountLookupPinFocusListener implements View.OnFocusChangeListener {
    public final AccountLookupActivity activity;

    public AccountLookupPinFocusListener(AccountLookupActivity activityHolder) {
        this.activity = activityHolder;
    }
    
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int requestCode = AccountLookupActivity.NO_REQUEST_CODE;
        AccountLookupViewModel accountLookupViewModel = (AccountLookupViewModel) this.activity.viewModel;
        if (!hasFocus) {
            String lastFour = accountLookupViewModel.lastFourDigits;
            // Only the length is checked, not whether the characters are digits, so "12a4" passes
            // and "123" is flagged. A null value is skipped.
            if (lastFour != null && lastFour.length() != 4) {
                accountLookupViewModel.addLastFourError(accountLookupViewModel.resourceProvider.formatInt(2132018203, new Object[0]));
            }
        } else {
            // Passing null resets lastError as soon as the field is focused again.
            accountLookupViewModel.addLastFourError(null);
        }
    }
}
