/*
 * Takes a date chosen in a date picker, stores it as the birth date on the fragment's
 * DriverIdentityModel, and sets the model's validity from the years elapsed since that date. Both
 * the chosen date and today are turned into text with the shared DateTimeUtils formatter. That
 * text is parsed back with a SimpleDateFormat, and the two instants are subtracted to get the
 * elapsed time. The model is changed and notified only when both parses succeed and return
 * non-null dates.
 */
package app.moveservice;

import app.util.DateTimeUtils;

import com.draratix.mobile.ui.more.moving.move_service.MoveIdVerificationFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateOfBirthPickerListener implements m9.c_2.b_2 {
    public final MoveIdVerificationFragment $fragment;

    public DateOfBirthPickerListener(MoveIdVerificationFragment $fragment) {
        this.$fragment = $fragment;
    }

    @Override
    public final void b(int year, int month, int day) {
        DriverIdentityModel $this$onDateSelected_u24lambda_u2d0 = (DriverIdentityModel) this.$fragment.viewModel;
        // The picker delivers a zero-based month, so it is shifted by one: year 2000, month 0, day
        // 15 becomes 15 January 2000.
        LocalDate date = LocalDate.of(year, month + 1, day);
        DateFormat formatterBirthDate = new SimpleDateFormat("yyyy/mm/dd", Locale.US);
        DateTimeFormatter formatter = DateTimeUtils.formatter;
        String younger = date.format(formatter);
        String older = LocalDate.now().format(formatter);
        // A ParseException from either parse ends the call with the model untouched: its birth
        // date and validity keep their old values and no notification is sent.
        try {
            Date yearsPassed = formatterBirthDate.parse(younger);
            Date todayDate = formatterBirthDate.parse(older);
            if (yearsPassed != null && todayDate != null) {
                long elapsedTimeMillis = todayDate.getTime() - yearsPassed.getTime();
                // Whole days are divided by 365 and truncated, with no leap-day adjustment: 6570
                // days gives 18 and 6569 days gives 17.
                long elapsedYears = TimeUnit.DAYS.convert(elapsedTimeMillis, TimeUnit.MILLISECONDS) / 365;
                $this$onDateSelected_u24lambda_u2d0.birthDate = date;
                // only adults (18 or older) pass
                $this$onDateSelected_u24lambda_u2d0.isValid = elapsedYears >= 18L;
                // Sent once, after both fields are set, so observers read the new date and the new
                // validity together.
                $this$onDateSelected_u24lambda_u2d0.notifyPropertyChanged();
            }
        } catch (ParseException error) {
        }
    }
}
