package format;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The app's date and amount formats, and the calendars its date pickers start from. */
public final class AccountNumberFormatter {
    /** US dollars: 1234.5 gives $1,234.50. */
    public static final NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);

    private AccountNumberFormatter() {
    }

    /** A date format of the pattern with US month and day names. */
    public static SimpleDateFormat dateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /** A screen's title as it is shown: the text without surrounding blanks. */
    public static String format(String text) {
        return text == null ? null : text.trim();
    }

    /** A calendar set to now in the device's time zone. */
    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /** Now, as a calendar; the same as getCalendar(). */
    public static Calendar currentCalendar() {
        return getCalendar();
    }

    /** The start of the day in the device's time zone, for the java.text date formats; null stays null. */
    public static Date toDate(LocalDate date) {
        return date == null ? null : Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
