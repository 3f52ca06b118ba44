package app.bills;

import java.util.Date;

import rules.PaymentRules;

import v4.Account;

/**
 * The bill screen's payment arrangement: an account whose bill has a past-due amount owes that
 * amount by its past-due date (the rule the billing tab's payment warning follows, PaymentRules).
 */
public final class BillHelper {
    private BillHelper() {
    }

    /** True when the account's bill has a past-due amount to pay. */
    public static boolean hasAmountDue(Account account) {
        return PaymentRules.needsWarning(account);
    }

    /** The past-due amount, null when unknown. */
    public static Double getAmountDue(Account account) {
        return PaymentRules.warningAmount(account);
    }

    /** The date by which the past-due amount is due, null when unknown. */
    public static Date getDueDate(Account account) {
        return PaymentRules.warningDate(account);
    }
}
