/*
 * Checks the last-four field of AccountLookupFragment when focus changes: focus in clears the
 * LookupViewModel error, and focus out flags any non-null value whose length is not exactly 4.
 */
package app.accountlookup;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.ui.BaseFragment2;

import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupFragment;

public final class LastFourFocusListener implements View.OnFocusChangeListener {
    public final AccountLookupFragment fragment;

    public LastFourFocusListener(AccountLookupFragment accountLookupFragment) {
        this.fragment = accountLookupFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        BaseFragment2 baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        LookupViewModel lookupViewModel = (LookupViewModel) baseFragment.viewModel;
        // Skipped entirely until the fragment's view model exists.
        if (lookupViewModel != null) {
            if (z) {
                lookupViewModel.setLastFourError(null);
                return;
            }
            String str = lookupViewModel.lastFour;
            // Null means the field was never filled, so it gets no error; '123' or '12345' is
            // flagged, '1234' passes.
            if (str == null || str.length() == 4) {
                return;
            }
            lookupViewModel.setLastFourError(lookupViewModel.resources.formatInt(2132018203, new Object[0]));
        }
    }
}
