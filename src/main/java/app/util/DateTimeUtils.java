package app.util;

import java.time.format.DateTimeFormatter;

/** Date formats of the move's forms. */
public final class DateTimeUtils {
    /** The year, month and day that the birth-date check parses back (yyyy/MM/dd). */
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    private DateTimeUtils() {
    }
}
