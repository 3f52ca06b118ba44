package format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text formats of the outage screens.
 */
public final class AccountNumberFormatter {
    private AccountNumberFormatter() {
    }

    /** A date format of the given pattern, in US English. */
    public static DateFormat dateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }
}
