package app.config;

/** The analytics category of the AutoPay screens and its actions. */
public final class AnalyticsKeys {
    public static final String AUTO_PAY = "AutoPay";

    private AnalyticsKeys() {
    }

    public enum Action {
        modify_complete
    }
}
