package rules;

import java.util.Date;

import v4.Account;
import v4.BillingInfo;

/**
 * When a payment screen warns before a payment: an account with a past-due amount is warned to
 * pay that amount by its past-due date, unless its bill owes nothing.
 */
public final class PaymentRules {
    private PaymentRules() {
    }

    /** True when the bill owes nothing, so no warning applies. */
    public static boolean isExempt(BillingInfo billing) {
        return billing.amountDue <= 0.0;
    }

    /** True when the account's bill has a past-due amount. */
    public static boolean needsWarning(Account account) {
        Double amount = warningAmount(account);
        return amount != null && amount > 0.0;
    }

    /** The past-due amount of the account's bill, null when unknown. */
    public static Double warningAmount(Account account) {
        BillingInfo billing = billing(account);
        return billing == null ? null : billing.pastDue;
    }

    /** The date by which the past-due amount has to be paid, null when unknown. */
    public static Date warningDate(Account account) {
        BillingInfo billing = billing(account);
        return billing == null ? null : billing.pastDueDate;
    }

    private static BillingInfo billing(Account account) {
        return account == null || account.details == null ? null : account.details.billing;
    }
}
