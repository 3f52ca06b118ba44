/*
 * Runnable whose kind picks what run does. Kind 0 takes a MoveServiceCompleteFragment as payload
 * and sends custom parameters to MedalliaDigital, built from the move view model or from the
 * account's move data. Any other kind takes a Context, loads a string resource and passes both to
 * c2_2.k. The payload's runtime type must fit the kind, or the cast in run throws
 * ClassCastException. Nothing is cached between runs, so each run reads the fragment's view models
 * as they are at that moment.
 */
package app.moveservice;

import android.content.Context;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceCompleteFragment;
import com.google.android.gms.internal.measurement.c2_2;
import com.medallia.digital.mobilesdk.MedalliaDigital;

import v4.Account;
import v4.AmountDue;
import v4.MoveAccount;

public final class MoveServiceAnalyticsRunnable implements Runnable {
    /**
     * 0 selects the completion-fragment analytics branch; every other value selects the Context
     * branch.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve both branches; the kind decides which cast run
     * applies to it.
     */
    public final Object payload;

    public MoveServiceAnalyticsRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Boolean isResidential;
        Boolean isLowIncome;
        String serviceType;
        Double currentAmountDue;
        // Starts as null because it is assigned only when account, moveAccount and amountDue are
        // all non-null. If any link is missing, NetAmountDue is sent as null.
        Object netAmountDue = null;
        // Reused as the target of the chained null checks below, so each read overwrites the
        // previous one.
        MoveAccount moveAccount;
        AmountDue amountDue;
        String accountType;
        switch (this.kind) {
            case 0:
                MoveServiceCompleteFragment moveServiceCompleteFragment = (MoveServiceCompleteFragment) this.payload;
                W9.n_2.g("this$0", moveServiceCompleteFragment);
                // A processed request sends only the page name and phone number, then returns. The
                // phone number is null when the view model has no moveAccount.
                if (moveServiceCompleteFragment.getMoveServiceViewModel().isMoveRequestProcessed) {
                    MoveAccount processedAccount = moveServiceCompleteFragment.getMoveServiceViewModel().moveAccount;
                    MedalliaDigital.setCustomParameters(I9.J_2.l(new H9.l_2("PageName", "MoveService"), new H9.l_2("CustomerPhoneNumber", processedAccount != null ? processedAccount.contact.phoneNumber : null)));
                    return;
                }
                DraratixMobileApplication draratixMobileApplication = DraratixMobileApplication.instance;
                String customerId = DraratixMobileApplication.Companion.getSession().getCustomerId();
                // Each of the five values below calls account.f() again. Each yields null when the
                // account, its moveAccount or, for the amounts, its amountDue is null, so partial
                // data still yields a full parameter set.
                Account account = ((AccountViewModel) moveServiceCompleteFragment.viewModel).account.f();
                if (account == null || (moveAccount = account.moveAccount) == null) {
                    isResidential = null;
                } else {
                    isResidential = moveAccount.isResidential;
                }
                Account accountForIncome = ((AccountViewModel) moveServiceCompleteFragment.viewModel).account.f();
                if (accountForIncome == null || (moveAccount = accountForIncome.moveAccount) == null) {
                    isLowIncome = null;
                } else {
                    isLowIncome = moveAccount.isLowIncome;
                }
                Account accountForService = ((AccountViewModel) moveServiceCompleteFragment.viewModel).account.f();
                if (accountForService == null || (moveAccount = accountForService.moveAccount) == null) {
                    serviceType = null;
                } else {
                    serviceType = moveAccount.serviceType;
                }
                Account accountForAmount = ((AccountViewModel) moveServiceCompleteFragment.viewModel).account.f();
                if (accountForAmount == null || (moveAccount = accountForAmount.moveAccount) == null || (amountDue = moveAccount.amountDue) == null) {
                    currentAmountDue = null;
                } else {
                    currentAmountDue = amountDue.currentAmountDue;
                }
                Account accountForNet = ((AccountViewModel) moveServiceCompleteFragment.viewModel).account.f();
                if (accountForNet != null) {
                    MoveAccount moveAccount2 = accountForNet.moveAccount;
                    if (moveAccount2 != null) {
                        AmountDue amountDue2 = moveAccount2.amountDue;
                        if (amountDue2 != null) {
                            netAmountDue = amountDue2.netAmountDue;
                        }
                    }
                }
                H9.l_2 pair = new H9.l_2("PageName", "MoveService");
                H9.l_2 pair2 = new H9.l_2("CustomerId", customerId);
                // When W9.n_2.b(isResidential, Boolean.TRUE) is false, the account is labelled
                // Commercial; no third label exists.
                if (W9.n_2.b(isResidential, Boolean.TRUE)) {
                    accountType = "Residential";
                } else {
                    accountType = "Commercial";
                }
                MedalliaDigital.setCustomParameters(I9.J_2.l(pair, pair2, new H9.l_2("AccountType", accountType), new H9.l_2("LowIncomeStatus", isLowIncome), new H9.l_2("ServiceType", serviceType), new H9.l_2("CurrentAmountDue", currentAmountDue), new H9.l_2("NetAmountDue", netAmountDue)));
                return;
            default:
                Context context = (Context) this.payload;
                W9.n_2.g("$context", context);
                // Every kind other than 0 ends here, so the payload must be a Context. The
                // resolved resource string and the context are handed to c2_2.k.
                String string = context.getString(2132019223);
                W9.n_2.f("getString(...)", string);
                c2_2.k(context, string);
                return;
        }
    }
}
