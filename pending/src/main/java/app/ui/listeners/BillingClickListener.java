/*
 * Handles clicks for several screens with one class: the action number fixed at construction picks
 * a switch branch. That branch casts the owner to the fragment type it expects, then refreshes its
 * view model, starts another activity with extras, or opens a dialog. Each cast is unchecked, so
 * pairing an action with the wrong owner throws ClassCastException on the click.
 * OutageStatusFragment builds this listener with action 0 for its error-layout retry button.
 */
package app.ui.listeners;

import app.background.AnalyticsTracker;

import android.content.Intent;
import android.view.View;

import app.billing.overview.BillingFragment;
import app.billing.overview.BillingOverviewViewModel;
import app.billview.BillViewFragment;
import app.billview.BillingViewModel;
import app.moveservice.ReviewDatePickerListener;
import app.outage.storm.OutageFragment;
import app.ui.BaseFragment2;

import com.draratix.mobile.ui.billing.budget.BudgetBillingActivity;
import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.more.moving.move_service.MoveReviewFragment;
import com.draratix.mobile.ui.more.moving.move_service.StopDatePresenter;
import com.draratix.mobile.ui.storm.billing.StormPayBillActivity;

import java.time.LocalDate;

import m9.c_2;

/**
 * Click handler shared by several screens; {@code action} selects what a click does.
 */
public final class BillingClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 3 select their own branch, and any other value falls to
     * the default branch.
     */
    public final int action;

    public final BaseFragment2 owner;

    public BillingClickListener(BaseFragment2 owner, int action) {

        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        Object owner = this.owner;
        switch (action) {

            // Resets the view model first and then refreshes it with false, the same argument the
            // header refresh button passes in DispatchClickListener.
            case 0: {

                OutageStatusFragment f = (OutageStatusFragment) owner;
                ((OutageStatusViewModel) f.viewModel).resetState();
                ((OutageStatusViewModel) f.viewModel).refresh(false);

                return;
            }

            case 1: {

                BillingFragment f = (BillingFragment) owner;

                // With no current account on the summary service nothing happens, not even the
                // analytics event.
                if (((BillingOverviewViewModel) f.viewModel).sumService.getCurrentAccount() != null) {

                    AnalyticsTracker.trackEvent("BillingOfferComplete");
                    Intent intent = new Intent(f.h(), AccountActivityActivity.class);
                    // The storm-mode flag is written under both key spellings, so a reader of
                    // either key finds it true.
                    intent.putExtra("isStormMode", true);
                    intent.putExtra("is_storm_mode", true);
                    f.startActivity(intent);
                }

                return;
            }

            case 2: {

                OutageFragment f = (OutageFragment) owner;

                Intent intent = new Intent(f.h(), StormPayBillActivity.class);
                intent.putExtra("isStormMode", true);
                f.startActivity(intent);
                return;
            }

            case 3: {

                BillViewFragment f = (BillViewFragment) owner;

                Intent intent = new Intent(f.h(), BudgetBillingActivity.class);
                // Both extras are read from the view model when the click happens, so they carry
                // its values at tap time rather than when the listener was built.
                intent.putExtra("ACCOUNT_DETAILS", ((BillingViewModel) f.viewModel).getAccountDetails());
                intent.putExtra("BUDGET_INFO", ((BillingViewModel) f.viewModel).budgetInfo);
                f.startActivity(intent);

                return;
            }

            default: {

                MoveReviewFragment f = (MoveReviewFragment) owner;

                // An IllegalStateException thrown anywhere in this block is caught and dropped, so
                // the click then ends quietly.
                try {

                    StopDatePresenter presenter = (StopDatePresenter) f.viewModel;
                    // A null view model or a null selected start date both fall back to today, so
                    // the dialog always receives a date.
                    LocalDate date = presenter == null ? null : presenter.getSelectedStartDate2();
                    if(date == null) {

                        date = LocalDate.now();
                    }

                    // The month is passed as getMonthValue() minus one, so a selected date in
                    // March (3) is passed as 2, while year and day pass unchanged.
                    c_2 dialog = c_2.q0(
                            new ReviewDatePickerListener(f), date.getYear(),
                            date.getMonthValue() - 1, date.getDayOfMonth());
                    dialog.u0(f.getMoveViewModel().minDate);
                    dialog.n0(f.m(), "date_dialog");

                } catch (IllegalStateException e) { }
            }
        }
    }
}
