/*
 * Handles clicks by action. Action 0 launches AccountMoreActivityActivity for the current account
 * with its billing history and logs an analytics event. Action 1 opens the schedule editor with
 * argument 2, and any other value goes to the days-before button handler.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import app.ui.ActivityHolder;
import app.background.Analytics;
import app.config.AnalyticsEvents;
import app.config.AnalyticsEvents.AnalyticsEvent;
import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.billing.history.AccountMoreActivityActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.usage.galberel.GalbeRelActivity;

/**
 * The action value decides what holder must be: 0 needs AccountActivityActivity, 1
 * GalbeRelActivity, any other value AlertPreferencesActivity; a mismatch fails with
 * ClassCastException.
 */
public final class BillingHistoryClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int action;
    public final ActivityHolder holder;

    public BillingHistoryClickListener(ActivityHolder activityHolder, int action) {
        this.action = action;
        this.holder = activityHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int accountIndex = AccountActivityActivity.DEFAULT_INDEX;
                AccountActivityActivity accountActivityActivity = (AccountActivityActivity) this.holder;
                accountActivityActivity.getClass();
                Intent intent = new Intent(accountActivityActivity, (Class<?>) AccountMoreActivityActivity.class);
                // The account number, a futures flag fixed to true and the presenter's billing
                // history travel as extras under fully qualified keys, so the receiving activity
                // must read these same keys.
                intent.putExtra("com.draratix.mobile.activity.ACCOUNT_NUMBER", ((AccountPresenter) accountActivityActivity.presenter).accountProvider.getAccountNumber());
                intent.putExtra("com.draratix.mobile.activity.IS_FUTURES", true);
                intent.putExtra("com.draratix.mobile.activity.BILLING_HISTORY", ((AccountPresenter) accountActivityActivity.presenter).getBillingHistory());
                // Started for a result with request code 193, so the reply reaches
                // AccountActivityActivity's onActivityResult matched by that code; the analytics
                // event is tracked after the launch call.
                accountActivityActivity.startActivityForResult(intent, 193);
                Analytics.track(AnalyticsEvents.INSTANCE, AnalyticsEvent.history_view_more_upcoming_header);
                return;
            case 1:
                int selection = GalbeRelActivity.defaultSelection;
                ((GalbeRelActivity) this.holder).openEditSchedule(2);
                return;
            default:
                ((AlertPreferencesActivity) this.holder).onDaysBeforeButtonClick(view);
                return;
        }
    }
}
