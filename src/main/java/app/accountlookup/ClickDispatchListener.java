/*
 * A single click listener shared by four screens; action selects the screen and what the click
 * does. The options are: resend the lookup code, open older billing history, open the schedule
 * editor, or pass the click on to the alert preferences screen.
 */
package app.accountlookup;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.billing.history.AccountMoreActivityActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupActivity;
import com.draratix.mobile.ui.usage.galberel.GalbeRelActivity;

import app.background.Analytics;
import app.config.AnalyticsEvent;
import app.config.AnalyticsEvents;
import app.ui.ActivityHolder;
import app.ui.listeners2.AccountPresenter;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int action;
    public final ActivityHolder host;

    /**
     * action picks both the behaviour and the host type: 0 AccountLookupActivity, 1
     * AccountActivityActivity, 2 GalbeRelActivity, anything else AlertPreferencesActivity. A
     * mismatched host throws ClassCastException.
     */
    public ClickDispatchListener(ActivityHolder activityHolder, int i10) {
        this.action = i10;
        this.host = activityHolder;
    }
    
    @Override
    public final void onClick(View view) {
    ActivityHolder holder = this.host;
    switch (this.action) {
        case 0:
        {
            AccountLookupActivity activity = (AccountLookupActivity) holder;
            // The code field is emptied and the resend is logged before the new request goes out.
            activity.binding.codeInput.setText("");
            Analytics.logEvent(AnalyticsEvent.resend_code_cta);
            activity.requestAccountLookup();
            // Set after requestAccountLookup returns. AccountLookupCountdownTimer later copies
            // this flag into resendAllowed when it finishes.
            activity.isLoading = true;
            return;
        }
        case 1:
        {
            int requestCode = AccountActivityActivity.NO_REQUEST_CODE;
            AccountActivityActivity activity = (AccountActivityActivity) holder;
            activity.getClass();
            // Hands the account number, a false futures flag and the billing history to
            // AccountMoreActivityActivity as extras.
            Intent intent = new Intent(activity, AccountMoreActivityActivity.class);
            intent.putExtra("com.draratix.mobile.activity.ACCOUNT_NUMBER", ((AccountPresenter) activity.viewModel).accountProvider.getAccountNumber());
            intent.putExtra("com.draratix.mobile.activity.IS_FUTURES", false);
            intent.putExtra("com.draratix.mobile.activity.BILLING_HISTORY", ((AccountPresenter) activity.viewModel).getBillingHistory());
            // Request code 193 ties the result coming back to the activity's result callback to
            // this launch.
            activity.startActivityForResult(intent, 193);
            // The logged event depends on the clicked view's tag, either the header event or the
            // row event.
            Analytics.logEvent(AnalyticsEvents.INSTANCE, view.getTag() == "HEADER" ? AnalyticsEvents.Event.history_view_more_past_header : AnalyticsEvents.Event.history_view_more_past_row);
            return;
        }
        case 2:
        {
            int selection = GalbeRelActivity.defaultSelection;
            GalbeRelActivity activity = (GalbeRelActivity) holder;
            activity.openEditSchedule(3);
            return;
        }
        // Any action other than 0, 1 or 2 lands here, including negative values.
        default:
            ((AlertPreferencesActivity) holder).onUsageHeaderClicked(view);
            return;
    }
    }

}
