package util;

/** Null checks of the older screens. */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
