/*
 * Gathers the confirmation page's name and the paying account's id, type and low-income flag into
 * one map, then sets them as the survey SDK's parameters. It reads the activity's customerDetails
 * when run, not when built.
 */
package app.ui.actions;

import com.draratix.mobile.ui.billing.payment.PaymentConfirmationActivity;
import com.medallia.digital.mobilesdk.MedalliaDigital;

import java.util.HashMap;
import java.util.Map;

import v4.MoveAccount;

/** Gives the survey SDK the payment confirmation's page and the paying account's details. */
public final class MedalliaParamsRunnable implements Runnable {
    public final PaymentConfirmationActivity activity;

    public MedalliaParamsRunnable(PaymentConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MoveAccount account = activity.customerDetails;
        Map<String, Object> values = new HashMap<>();
        values.put("PageName", "PaymentConfirmation");
        values.put("CustomerId", account == null ? null : account.customerId);
        values.put("AccountType", account == null ? null : account.accountType);
        // With no account the flag goes as false, while the id and type go as null.
        values.put("LowIncomeStatus", account != null && account.lowIncome);
        MedalliaDigital.setCustomParameters(values);
    }
}
