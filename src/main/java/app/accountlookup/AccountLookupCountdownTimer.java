/*
 * Runs a 30-second countdown for the account-lookup screen and does nothing on each tick. When it
 * finishes, it updates the view model's two resend flags, notifying each one, and recolours the
 * resend-code label.
 */
package app.accountlookup;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupActivity;

public final class AccountLookupCountdownTimer extends CountDownTimer {
    public final AccountLookupActivity activity;

    public AccountLookupCountdownTimer(AccountLookupActivity activityHolder) {
        // Runs 30 000 ms in total and ticks every 1000 ms, so the empty onTick would be called
        // about once per second.
        super(30000L, 1000L);
        this.activity = activityHolder;
    }
    
    @Override
    public final void onFinish() {
        int requestCode = AccountLookupActivity.NO_REQUEST_CODE;
        AccountLookupActivity accountLookupActivity = this.activity;
        AccountLookupViewModel accountLookupViewModel = (AccountLookupViewModel) accountLookupActivity.viewModel;
        boolean loading = accountLookupActivity.isLoading;
        // resendAllowed is copied from the activity's isLoading flag, which ClickDispatchListener
        // sets on resend. resendPending is set to true unconditionally. Each field is notified
        // right after it is written.
        accountLookupViewModel.resendAllowed = loading;
        accountLookupViewModel.notifyFieldChanged(692);
        accountLookupViewModel.resendPending = true;
        accountLookupViewModel.notifyFieldChanged(457);
        accountLookupActivity.binding.resendCode.setTextColor(ContextCompat.getColor(accountLookupActivity, 2131099661));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
