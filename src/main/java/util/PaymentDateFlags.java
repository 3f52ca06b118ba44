package util;

/**
 * Whether a new payment's date stays today even when nothing is owed yet (otherwise the date is
 * moved to the bill's due date). Nothing in this build turns it on.
 */
public final class PaymentDateFlags {
    private PaymentDateFlags() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
