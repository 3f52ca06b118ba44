/*
 * Validates the phone field of AccountLookupFragment when focus changes: focus in clears the phone
 * error in LookupViewModel, and focus out sets an error when the number does not reduce to 10
 * digits.
 */
package app.accountlookup;

import kotlin.jvm.internal.Intrinsics;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import app.ui.BaseFragment2;

import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupFragment;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final AccountLookupFragment fragment;

    public PhoneFocusListener(AccountLookupFragment accountLookupFragment) {
        this.fragment = accountLookupFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        BaseFragment2 baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        LookupViewModel lookupViewModel = (LookupViewModel) baseFragment.viewModel;
        // No effect until the fragment has a view model.
        if (lookupViewModel != null) {
            if (z) {
                lookupViewModel.setPhoneError(null);
                return;
            }
            String str = lookupViewModel.phoneNumber;
            // Separators are stripped before counting, so '(555) 123-4567' passes and '555-1234'
            // is flagged; a null number gets no error.
            if (str == null || PhoneNumberUtils.stripSeparators(str).length() == 10) {
                return;
            }
            lookupViewModel.setPhoneError(lookupViewModel.resources.formatInt(2132018201, new Object[0]));
        }
    }
}
