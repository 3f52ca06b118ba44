/*
 * Dispatches a click to one of six behaviours by the action number: refresh outage status, show
 * payment options, open the outage map, forward to the payment review screen, start paperless
 * billing, or open the stop-date dialog for a move. The owner is held as an Object, so an activity
 * such as PaymentReviewActivity can own it as well as fragments. Each branch casts the owner to
 * its own type without checking. Several branches also check view model state, so a click during
 * loading does nothing. OutageStatusFragment uses action 0 for its header refresh button.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.billing.overview.BillingFragment;
import app.billview.BillViewFragment;
import app.billview.BillingViewModel;
import app.billview.MoveReviewListener;
import app.environment.BillerInfo;
import app.environment.CustomerType;
import app.injection2.BrandConfig;
import app.outage.storm.OutageFragment;
import app.outage.storm.StormViewModel;

import com.draratix.mobile.ui.billing.paperless.MicrositeModalActivity;
import com.draratix.mobile.ui.billing.paperless.PaperlessBillingActivity;
import com.draratix.mobile.ui.billing.payment.PaymentReviewActivity;
import com.draratix.mobile.ui.more.moving.move_service.MoveReviewFragment;
import com.draratix.mobile.ui.more.moving.move_service.StopDatePresenter;
import com.draratix.mobile.ui.outage.map.OutageMapActivity;

import java.time.LocalDate;

import m9.c_2;

/**
 * Click handler shared by several screens; {@code action} selects what a click does.
 */
public final class DispatchClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Untyped so fragments and activities can both own the listener; each branch casts it to the
     * type that branch serves.
     */
    public final Object owner;

    public DispatchClickListener(int action, Object owner) {

        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0: {

                OutageStatusFragment f = (OutageStatusFragment) owner;

                // Skips the refresh while a load is running, so repeated taps during a load do not
                // start another refresh.
                if(!((OutageStatusViewModel) f.viewModel).isLoading()) {

                    ((OutageStatusViewModel) f.viewModel).refresh(false);
                }

                return;
            }

            case 1: {

                ((BillingFragment) owner).showPaymentOptions();
                return;
            }

            case 2: {

                OutageFragment f = (OutageFragment) owner;

                StormViewModel vm = (StormViewModel) f.viewModel;

                // The map opens only when the storm load state is not LOADING and outage data
                // exists; if either check fails, the click is ignored.
                if(vm.loadState != StormViewModel.StormLoadState.LOADING && vm.outageData != null) {

                    Intent intent = new Intent(f.h(), OutageMapActivity.class);
                    intent.putExtra("isStormMode", true);
                    f.startActivity(intent);
                }

                return;
            }

            case 3: {

                ((PaymentReviewActivity) owner).onAddRecipientHeaderClicked(view);
                return;
            }

            case 4: {

                BillViewFragment f = (BillViewFragment) owner;

                // Commercial customers of the two billers excluded just below get the microsite
                // modal. Every other case, including all non-commercial customers, starts
                // PaperlessBillingActivity for a result.
                if ((((BillingViewModel) f.viewModel).customer.getCustomerType() == CustomerType.Commercial)) {

                    BillerInfo biller = BrandConfig.billerInfo;

                    if (biller != BillerInfo.PECO && biller != BillerInfo.COMED) {

                        Intent conversionIntent = new Intent(f.h(), PaperlessBillingActivity.class);
                        // Request code 633 identifies this launch when its result comes back to
                        // the fragment.
                        f.startActivityForResult(conversionIntent, 633, null);

                    } else {

                        Intent terms = new Intent(f.h(), MicrositeModalActivity.class);
                        f.startActivity(terms);
                    }

                } else {

                    Intent conversionIntent = new Intent(f.h(), PaperlessBillingActivity.class);
                    f.startActivityForResult(conversionIntent, 633, null);
                }

                return;
            }

            default: {

                MoveReviewFragment f = (MoveReviewFragment) owner;

                // An IllegalStateException raised while building or showing the dialog is caught
                // and dropped, ending the click quietly.
                try {

                    StopDatePresenter presenter = (StopDatePresenter) f.viewModel;
                    // Reads the selected stop date, where BillingClickListener reads the start
                    // date, and falls back to today when the view model or the date is null.
                    LocalDate date = presenter == null ? null : presenter.getSelectedStopDate2();
                    if (date == null) {

                        date = LocalDate.now();
                    }

                    // The month is shifted down by one, so a December (12) stop date is passed as
                    // 11.
                    c_2 dialog = c_2.q0(
                            new MoveReviewListener(f), date.getYear(),
                            date.getMonthValue() - 1, date.getDayOfMonth());
                    dialog.u0(f.getMoveViewModel().minDate);
                    dialog.n0(f.m(), "date_dialog");

                } catch (IllegalStateException e) { }

                return;
            }
        }
    }
}
