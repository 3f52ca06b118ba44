/*
 * Validates the account-number field of AccountLookupFragment when focus changes: gaining focus
 * clears the field's error in LookupViewModel, and losing focus sets an error when the entered
 * length differs from LookupViewModel.ACCOUNT_NUMBER_LENGTH.
 */
package app.accountlookup;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.ui.BaseFragment2;

import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupFragment;

public final class AccountNumberFocusListener implements View.OnFocusChangeListener {
    public final AccountLookupFragment fragment;

    public AccountNumberFocusListener(AccountLookupFragment accountLookupFragment) {
        this.fragment = accountLookupFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        BaseFragment2 baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        LookupViewModel lookupViewModel = (LookupViewModel) baseFragment.viewModel;
        // Nothing happens while the fragment has no view model yet.
        if (lookupViewModel != null) {
            if (z) {
                lookupViewModel.setAccountNumberError(null);
                return;
            }
            String str = lookupViewModel.accountNumber;
            // A never-filled (null) field is not flagged; with a length of 10, '12345' gets the
            // error and '1234567890' does not.
            if (str == null || str.length() == LookupViewModel.ACCOUNT_NUMBER_LENGTH) {
                return;
            }
            lookupViewModel.setAccountNumberError(lookupViewModel.resources.formatInt(2132018195, new Object[0]));
        }
    }
}
