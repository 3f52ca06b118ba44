/*
 * Serves two callback roles, chosen by action and target. As a service callback it copies time
 * slots from a PinResponse into a ScheduleState. As a date picker callback it writes the chosen
 * day back to the payment screen (action 0) or to the stop-date screen (any other action).
 */
package app.ui.actions;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.more.moving.move_service.StopDateSelectionFragment;

import datepicker.DatePickerFragment;
import format.AccountNumberFormatter;
import app.moveservice.StopDateModel;
import app.galberel.ScheduleState;
import service.ResultCallback;
import service.ServiceResult;
import v4.PinResponse;

import java.time.LocalDate;
import java.util.Calendar;

public final class DateSetCallback implements DatePickerFragment.DateSelectionCallback, ResultCallback {
    public final int action;
    public final Object target;

    public DateSetCallback(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public void onResult(ServiceResult serviceResult) {
        // This path ignores action and always expects target to be a ScheduleState.
        ScheduleState scheduleState = (ScheduleState) target;
        PinResponse value = (PinResponse) serviceResult.value;
        scheduleState.event = value;
        // actionType picks which consecutive slots of the response become the range. For 2,
        // startTime is first, endTime is second and selectedTime is third, and 3 shifts each by
        // one. For 1, only endTime and selectedTime are set, and 4 sets start and end but keeps
        // the old selectedTime. Other values copy nothing beyond event, and a null response leaves
        // all times unchanged.
        if (value != null) {
            int i = scheduleState.actionType;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            scheduleState.startTime = value.third;
                            scheduleState.endTime = value.fourth;
                            scheduleState.notifyFieldChanged(650);
                        }
                    } else {
                        scheduleState.startTime = value.second;
                        scheduleState.endTime = value.third;
                        scheduleState.notifyFieldChanged(650);
                        scheduleState.selectedTime = scheduleState.event.fourth;
                    }
                } else {
                    scheduleState.startTime = value.first;
                    scheduleState.endTime = value.second;
                    // The notification fires before selectedTime is assigned, so observers of that
                    // field still see the previous selected time at that moment.
                    scheduleState.notifyFieldChanged(650);
                    scheduleState.selectedTime = scheduleState.event.third;
                }
            } else {
                scheduleState.endTime = value.first;
                scheduleState.notifyFieldChanged(650);
                scheduleState.selectedTime = scheduleState.event.second;
            }
        }
        // loading (set by EditScheduleActivity before the request) is cleared whatever the result.
        scheduleState.loading = false;
        scheduleState.notifyFieldChanged(480);
    }

    @Override
    public void onDateSelected(int selectedYear, int selectedMonth, int selectedDay) {
        switch (this.action) {
            case 0: {
                NewPaymentActivity activity = (NewPaymentActivity) this.target;
                Calendar calendar = AccountNumberFormatter.getCalendar();
                calendar.set(selectedYear, selectedMonth, selectedDay);
                // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so the
                // stored date is midnight of the chosen day.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                PaymentViewModel paymentViewModel = (PaymentViewModel) activity.viewModel;
                if (paymentViewModel != null) {
                    paymentViewModel.setPaymentDate(calendar.getTime());
                    return;
                }
                return;
            }
            default: {
                StopDateSelectionFragment fragment = (StopDateSelectionFragment) this.target;
                StopDateModel stopDateModel = (StopDateModel) fragment.viewModel;
                if (stopDateModel != null) {
                    // The picker's month is zero-based and LocalDate's is one-based, so
                    // selectedMonth 0 becomes January.
                    LocalDate date = LocalDate.of(selectedYear, selectedMonth + 1, selectedDay);
                    stopDateModel.setSelectedStopDate(date);
                    return;
                }
                return;
            }
        }
    }
}
