package app.homeedit.defaults;

/** The home's cards before the user personalizes them: the account, then the amount due. */
public final class HomeEditDefaults {
    public static final String ACCOUNT = "account";
    public static final String BILLING = "billing";

    private HomeEditDefaults() {
    }

    public static Object[] defaults() {
        return new Object[]{ACCOUNT, BILLING};
    }
}
