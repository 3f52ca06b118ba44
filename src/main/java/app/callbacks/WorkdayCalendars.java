package app.callbacks;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The workdays a dates reply lists, as the calendars that the date pickers take. */
public final class WorkdayCalendars {
    private WorkdayCalendars() {
    }

    /** A null list gives an empty array. */
    public static Calendar[] of(List<LocalDate> dates) {
        List<Calendar> calendars = new ArrayList<>();
        if (dates != null) {
            for (LocalDate date : dates) {
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based.
                calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                calendars.add(calendar);
            }
        }
        return calendars.toArray(new Calendar[0]);
    }
}
