package app.background;

/**
 * The analytics segment of the selected account (smallest form: only what the data layer sets).
 * accountType is e.g. "Residential/AMI", amiStatus the brand's AMI flag as text.
 */
public final class AnalyticsTracker {

    public static String accountType;

    public static String amiStatus;

    private AnalyticsTracker() {
    }
}
