package util;

/**
 * Whether a new payment's date stays today even when nothing is owed yet (otherwise the date is
 * moved to the bill's due date). Off unless a build or test turns it on.
 */
public final class PaymentDateFlags {
    private static volatile boolean enabled;

    private PaymentDateFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
