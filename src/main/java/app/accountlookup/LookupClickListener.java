/*
 * Click handler that, by kind, either starts the account lookup activity from
 * AccountLookupFragment (kind 0) or advances the payment flow from PaymentActivity (any other
 * kind). In the payment branch the activity's BillingPresenter supplies every extra. The screen is
 * then either restarted through h0_2.e or PaymentReviewActivity is opened for a result, and
 * analytics are logged only when the payment did not come from a billing history item. The target
 * must be the class its kind casts to.
 */
package app.accountlookup;

import kotlin.jvm.internal.Intrinsics;
import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.config.AnalyticsEvent;
import app.ui.actions.BillingPresenter;

import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.billing.payment.PaymentReviewActivity;
import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupActivity;
import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupFragment;
import com.google.android.gms.internal.measurement.h0_2;

public final class LookupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LookupClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 0;
        switch (this.kind) {
            case 0:
                AccountLookupFragment accountLookupFragment = (AccountLookupFragment) this.target;
                Intrinsics.checkNotNullParameter(accountLookupFragment, "this$0");
                Intent intent = new Intent(accountLookupFragment.requireContext(), AccountLookupActivity.class);
                LookupViewModel lookupViewModel = (LookupViewModel) accountLookupFragment.viewModel;
                if ((lookupViewModel != null ? lookupViewModel.phoneNumber : null) != null) {
                    // The phone number is sent with separators stripped, so '(555) 123-4567'
                    // travels as '5551234567'; when the view model or its number is null, no extra
                    // is added.
                    intent.putExtra("argPhoneNumber", PhoneNumberUtils.stripSeparators(lookupViewModel.phoneNumber));
                }
                // Request code 821 tags the result that comes back to this fragment.
                accountLookupFragment.startActivityForResult(intent, 821, null);
                return;
            default:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // When accessibility is on and the presenter does not yet require the iframe, the
                // iframe is prepared and the activity restarts with the presenter's restartExtras
                // instead of opening PaymentReviewActivity.
                if (paymentActivity.accessibilityManager.isEnabled() && !((BillingPresenter) paymentActivity.presenter).isIFrameRequired()) {
                    ((BillingPresenter) paymentActivity.presenter).prepareIFrame();
                    h0_2.e(paymentActivity, paymentActivity.getClass(), ((BillingPresenter) paymentActivity.presenter).restartExtras);
                } else {
                    Intent intent2 = new Intent(paymentActivity, PaymentReviewActivity.class);
                    intent2.putExtra("isStormMode", paymentActivity.getIntent().getBooleanExtra("isStormMode", false));
                    // Existing payment details are attached only when the payment came from a
                    // billing history item.
                    if (paymentActivity.hasBillingHistoryItem) {
                        intent2.putExtra("argExistingPaymentDetails", ((BillingPresenter) paymentActivity.presenter).existingPaymentDetails);
                    }
                    intent2.putExtra("customerDetails", ((BillingPresenter) paymentActivity.presenter).customer);
                    intent2.putExtra("activeSeverance", ((BillingPresenter) paymentActivity.presenter).customer.activeSeverance);
                    intent2.putExtra("argPayment", ((BillingPresenter) paymentActivity.presenter).payment);
                    // PaymentReviewActivity is started for a result under request code 813.
                    paymentActivity.startActivityForResult(intent2, 813);
                }
                // Analytics run after either navigation branch; an account type of 1 logs
                // EcheckOffer, and any other type logs CardOffer.
                if (!paymentActivity.hasBillingHistoryItem) {
                    Analytics.logEvent(AnalyticsEvent.makePaymentNext);
                    if (((BillingPresenter) paymentActivity.presenter).payment.walletItem.getAccountType() == 1) {
                        i = 1;
                    }
                    if (i != 0) {
                        AnalyticsTracker.trackEvent("EcheckOffer");
                        return;
                    } else {
                        AnalyticsTracker.trackEvent("CardOffer");
                        return;
                    }
                }
                return;
        }
    }
}
