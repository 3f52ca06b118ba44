/*
 * Dispatches by action: 0 toggles the payment details section, 1 runs a supplied no-argument
 * function, and any other value selects the NOINFO release option, the counterpart of the ALLINFO
 * and ALLINFOEXUSG handlers.
 */
package app.ui.actions;

import android.view.View;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.more.release_of_info.ReleaseOfInformationActivity;

import releaseinfo.ReleaseInfoViewModel;

import kotlin.jvm.functions.Function0;

public final class ReleaseInfoClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ReleaseInfoClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                NewPaymentActivity activity = (NewPaymentActivity) target;
                PaymentViewModel paymentViewModel = (PaymentViewModel) activity.viewModel;
                if (paymentViewModel != null) {
                    // Flips the flag and then notifies observers of that field; nothing happens
                    // without a view model.
                    paymentViewModel.detailsExpanded = !paymentViewModel.detailsExpanded;
                    paymentViewModel.notifyFieldChanged(331);
                    return;
                }
                return;
            }
            case 1: {
                ((Function0) target).invoke();
                return;
            }
            default: {
                ReleaseOfInformationActivity releaseOfInformationActivity = (ReleaseOfInformationActivity) target;
                // No update happens when NOINFO is already selected.
                if (!"NOINFO".equals(((ReleaseInfoViewModel) releaseOfInformationActivity.viewModel).selectedOption)) {
                    ((ReleaseInfoViewModel) releaseOfInformationActivity.viewModel).selectOption("NOINFO");
                    return;
                }
                return;
            }
        }
    }
}
