/*
 * Dispatches by action: 0 submits or updates a payment from the payment activity, 1 opens a
 * single-select account picker from the stop-date screen, and any other value selects the
 * ALLINFOEXUSG release option. The payment branch may stop for a surcharge warning. Otherwise it
 * shows progress and records analytics, then hands the request to the settings service with a
 * callback chain that ends in PaymentResponseHandler.
 */
package app.ui.actions;

import android.app.Dialog;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.more.moving.move_service.StopDateSelectionFragment;
import com.draratix.mobile.ui.more.release_of_info.ReleaseOfInformationActivity;

import accountpicker.AccountPickerDialog;
import app.background.Analytics;
import app.background.AnalyticsTracker;
import config.PaymentScreen;
import app.config.PaymentTracking;
import app.config.RemoteConfig;
import app.moveservice.AccountChangedHandler;
import observers.PaymentUpdateCallback;
import releaseinfo.ReleaseInfoViewModel;
import service.SettingsService;
import v4.MoveAccount;
import v4.Payment;
import v4.WalletItem;
import app.ui.BaseViewModel;

public final class PaymentSubmitClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PaymentSubmitClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                NewPaymentActivity activity = (NewPaymentActivity) target;
                // The surcharge warning interrupts submission only when the remote flag is on, the
                // selected wallet item's kind is 14, the account has a surcharge that applies and
                // the activity's warningShown is false; a missing view model, wallet item or
                // account skips the check.
                if (RemoteConfig.INSTANCE.isPaymentusSurchargeEnabled()) {
                    PaymentViewModel paymentViewModel = (PaymentViewModel) activity.viewModel;
                    if (paymentViewModel != null) {
                        WalletItem walletItem = paymentViewModel.selectedWallet;
                        if (walletItem != null && walletItem.getKind() == 14) {
                            MoveAccount moveAccount = paymentViewModel.account;
                            if (moveAccount != null && moveAccount.getSurchargeApplies() && !activity.warningShown) {
                                activity.showSurchargeWarning();
                                // Returning here leaves progress and analytics untouched, and
                                // submission happens on a later click once warningShown is true.
                                return;
                            }
                        }
                    }
                }
                activity.showPaymentState(1);
                activity.getProgressDialog().show();
                Object model = activity.viewModel;
                Payment payment = ((PaymentViewModel) model).payment;
                // A null payment counts as eCheck, as does a wallet item with paymentCategory 1;
                // this flag picks the analytics names and is passed to the response handler.
                boolean isEcheck = payment == null || payment.walletItem.paymentCategory == 1;
                AnalyticsTracker.track(isEcheck ? "EcheckOffer" : "CardOffer");
                String eventName = isEcheck ? "EcheckSubmit" : "CardSubmit";
                PaymentViewModel paymentViewModel2 = (PaymentViewModel) activity.viewModel;
                AnalyticsTracker.trackWithValue(eventName, 13, String.valueOf(paymentViewModel2 == null ? null : Boolean.valueOf(paymentViewModel2.payment.walletItem.isDefault)));
                Analytics.trackScreen(PaymentScreen.reviewPaymentSubmit);
                Analytics.trackEvent(PaymentTracking.INSTANCE, PaymentTracking.PaymentEvent.submit);
                Object model2 = activity.viewModel;
                // Receipt analytics follow from which contacts are non-empty: email and phone give
                // both, email alone gives email, phone alone gives text, and neither gives none.
                if (TextUtils.isEmpty(((PaymentViewModel) model2).email)) {
                    Object model3 = activity.viewModel;
                    if (!TextUtils.isEmpty(((PaymentViewModel) model3).phone)) {
                        Analytics.trackEvent(PaymentTracking.INSTANCE, PaymentTracking.ReceiptOption.text);
                    } else {
                        Analytics.trackEvent(PaymentTracking.INSTANCE, PaymentTracking.ReceiptOption.none);
                    }
                } else {
                    Object model4 = activity.viewModel;
                    if (!TextUtils.isEmpty(((PaymentViewModel) model4).phone)) {
                        Analytics.trackEvent(PaymentTracking.INSTANCE, PaymentTracking.ReceiptOption.both);
                    } else {
                        Analytics.trackEvent(PaymentTracking.INSTANCE, PaymentTracking.ReceiptOption.email);
                    }
                }
                PaymentViewModel paymentViewModel3 = (PaymentViewModel) activity.viewModel;
                if (paymentViewModel3 != null) {
                    // Both paths share one PaymentResponseHandler built with the eCheck flag, so
                    // they differ only in the intermediate callback.
                    PaymentResponseHandler paymentResponseHandler = new PaymentResponseHandler(isEcheck, activity);
                    // A scheduled payment is edited through updatePayment with the account number
                    // and pending payment, using PaymentUpdateCallback. Otherwise a new submission
                    // goes through submitPayment, and PaymentSaveCallback stores the returned
                    // reference.
                    boolean editMode = paymentViewModel3.isScheduled();
                    Payment payment2 = paymentViewModel3.payment;
                    SettingsService settingsService = paymentViewModel3.service;
                    if (editMode) {
                        settingsService.updatePayment(paymentViewModel3.account.accountNumber, paymentViewModel3.pendingPayment, payment2, new PaymentUpdateCallback(paymentViewModel3, paymentResponseHandler));
                        return;
                    } else {
                        settingsService.submitPayment(payment2, paymentViewModel3.email, PhoneNumberUtils.stripSeparators(paymentViewModel3.phone), new PaymentSaveCallback(paymentViewModel3, paymentResponseHandler));
                        return;
                    }
                }
                return;
            }
            case 1: {
                StopDateSelectionFragment fragment = (StopDateSelectionFragment) target;
                try {
                    AccountPickerDialog accountPicker = new AccountPickerDialog();
                    // singleSelect limits the picker to one account, and AccountChangedHandler
                    // receives the change for this fragment.
                    accountPicker.listener = new AccountChangedHandler(fragment);
                    accountPicker.singleSelect = true;
                    accountPicker.show(fragment.getParentFragmentManager(), "account_picker");
                    return;
                } catch (IllegalStateException e) {
                    return;
                }
            }
            default: {
                ReleaseOfInformationActivity releaseOfInformationActivity = (ReleaseOfInformationActivity) target;
                if (!"ALLINFOEXUSG".equals(((ReleaseInfoViewModel) releaseOfInformationActivity.viewModel).selectedOption)) {
                    ((ReleaseInfoViewModel) releaseOfInformationActivity.viewModel).selectOption("ALLINFOEXUSG");
                    return;
                }
                return;
            }
        }
    }
}
