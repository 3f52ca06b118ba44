/*
 * Serves two separate roles through one untyped owner. As a ResultCallback it finishes a budget
 * billing enrollment on OldBudgetBillingActivity; as a swipe-refresh listener it refreshes the
 * outage status screen. Each role casts the owner to its own type, so an instance built with
 * OutageStatusFragment, as that fragment does, may only receive onRefresh. An instance built with
 * the activity may only receive onResult. On success the flow either confirms at once or first
 * sends a notice; on failure it shows an error dialog.
 */
package app.ui.listeners;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.config.BudgetTracking;
import app.config.ErrorMessages;
import app.config.RemoteConfig;
import app.devsettings.ErrorDialog;
import app.environment.BillerInfo;
import app.feature.replay.FormAnalyticsTracker;
import app.injection2.BrandConfig;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.budgetbill.OldBudgetBillingActivity;

import budget.BudgetCallback;
import budget.BudgetPresenter;

import service.ResultCallback;
import service.ServiceResult;

import v4.NoticeItem;

import java.util.ArrayList;

public final class OldBudgetBillingRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ResultCallback {

    public final Object owner;

    public OldBudgetBillingRefreshListener(Object owner) {

        this.owner = owner;
    }

    @Override
    public void onResult(ServiceResult result) {

        OldBudgetBillingActivity activity = (OldBudgetBillingActivity) owner;

        boolean success = result.isSuccess();
        BudgetTracking budgetTracking = BudgetTracking.INSTANCE;

        if (success) {

            AnalyticsTracker.trackEvent("BudgetBillEnrollComplete");
            Analytics.logEvent(budgetTracking, BudgetTracking.BudgetEvent.enroll_complete);

            BillerInfo info = BrandConfig.billerInfo;
            // One biller value dismisses the progress dialog and confirms enrollment immediately.
            // Every other biller turns on loading and sends a highlighted notice through the
            // presenter's service. A FormAnalyticsTracker wrapping a BudgetCallback bound to this
            // activity receives the result.
            if (info == BillerInfo.BGE) {

                activity.progressDialog.dismiss();
                activity.showEnrollmentConfirmation();

            } else {

                BudgetPresenter presenter = (BudgetPresenter) activity.presenter;

                BudgetCallback callback = new BudgetCallback();
                callback.activity = activity;

                presenter.setLoading(true);
                ArrayList eligibileMsgs = new ArrayList();
                NoticeItem eligibileMsg = new NoticeItem();
                eligibileMsg.message = presenter.strings.format(R.string.budget_billing_enrolled_switch_billers, new Object[0]);
                eligibileMsg.highlighted = true;
                eligibileMsgs.add(eligibileMsg);

                // Requires the presenter's session and its account to be set; the notice is sent
                // for that account's number.
                String accountNumber = presenter.session.account.accountNumber;
                FormAnalyticsTracker formAnalyticsTracker = new FormAnalyticsTracker(presenter, callback);
                presenter.service.sendNotices(accountNumber, eligibileMsgs, formAnalyticsTracker);
            }

        } else {

            // On failure the progress dialog closes before the error dialog appears, and the error
            // text comes from ErrorMessages for the result's error.
            activity.progressDialog.dismiss();
            ErrorDialog errorDialog = ErrorDialog.newInstance("Error", ErrorMessages.getMessage(activity, result.error));
            errorDialog.n0(activity.getSupportFragmentManager(), "error_dialog");
            Analytics.logEvent(budgetTracking, BudgetTracking.BudgetEvent.network_submit_error);
        }
    }

    @Override
    public void onRefresh() {

        // Passes true to refresh, whereas the button-driven refreshes pass false, and also asks
        // remote config to refresh.
        OutageStatusFragment f = (OutageStatusFragment) owner;
        ((OutageStatusViewModel) f.viewModel).refresh(true);
        RemoteConfig.INSTANCE.refreshConfig();
    }
}
