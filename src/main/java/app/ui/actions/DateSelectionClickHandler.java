/*
 * Puts four click behaviours behind one listener: action selects the branch, and target is cast to
 * the object that branch expects, so a mismatched pair fails with ClassCastException on click.
 * Action 0 opens the payment terms page, 1 opens a time picker for a schedule edit, 2 opens the
 * stop-date calendar, and any other value selects the ALLINFO release option.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.common.container.WebviewActivity;
import com.draratix.mobile.ui.more.moving.move_service.StopDateSelectionFragment;
import com.draratix.mobile.ui.more.release_of_info.ReleaseOfInformationActivity;
import com.draratix.mobile.ui.usage.galberel.EditScheduleActivity;

import app.background.Analytics;
import app.config.AccountEvent;
import app.config.PaymentTracking;
import app.config.StopDateEvent;
import datepicker.DatePickerFragment;
import dialogs.TimePickerFragment;
import app.moveservice.StopDateModel;
import app.galberel.ScheduleState;
import app.galberel.StateHolder;
import releaseinfo.ReleaseInfoViewModel;
import v4.PinResponse;

import java.time.LocalDate;
import java.util.Date;

public final class DateSelectionClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DateSelectionClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                NewPaymentActivity activity = (NewPaymentActivity) target;
                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("activity_title", activity.getString(2132019100));
                intent.putExtra("webview_url", activity.getString(2132019101));
                // Storm mode is copied from the launching intent so the web view screen inherits
                // it; it defaults to false when the extra is absent.
                intent.putExtra("isStormMode", activity.getIntent().getBooleanExtra("isStormMode", false));
                activity.startActivity(intent);
                Analytics.trackEvent(PaymentTracking.INSTANCE, PaymentTracking.PaymentEvent.view_terms);
                return;
            }
            case 1: {
                EditScheduleActivity editScheduleActivity = (EditScheduleActivity) target;
                ScheduleState scheduleState = (ScheduleState) editScheduleActivity.viewModel;
                PinResponse.Time lowSlot = scheduleState.startTime;
                // startTime and selectedTime are optional and become the picker's low and high
                // limits only when set; endTime is read unconditionally and becomes the NOW
                // argument, so it must be non-null here.
                Date lowLimit = lowSlot == null ? null : lowSlot.time;
                Date now = scheduleState.endTime.time;
                PinResponse.Time highSlot = scheduleState.selectedTime;
                Date highLimit = highSlot != null ? highSlot.time : null;
                TimePickerFragment timePicker = new TimePickerFragment();
                Bundle bundle = new Bundle();
                if (lowLimit != null) {
                    bundle.putSerializable("com.draratix.mobile.fragment.LOW_LIMIT", lowLimit);
                }
                if (highLimit != null) {
                    bundle.putSerializable("com.draratix.mobile.fragment.HIGH_LIMIT", highLimit);
                }
                bundle.putSerializable("com.draratix.mobile.fragment.NOW", now);
                timePicker.setArguments(bundle);
                // The listener is built around the same ScheduleState that supplied the limits.
                timePicker.listener = new StateHolder(scheduleState);
                timePicker.show(editScheduleActivity.getSupportFragmentManager(), "timePicker");
                return;
            }
            case 2: {
                StopDateSelectionFragment fragment = (StopDateSelectionFragment) target;
                // The analytics event depends on whether the activity view model is marked
                // finaled, and it is sent before the picker opens, even if opening then fails.
                if (fragment.getActivityViewModel().finaled) {
                    Analytics.trackEvent(StopDateEvent.INSTANCE, StopDateEvent.FinaledEvent.calendar_stop_date);
                } else {
                    Analytics.trackEvent(AccountEvent.INSTANCE, AccountEvent.Event.calendar_stop_date);
                }
                try {
                    StopDateModel stopDateModel = (StopDateModel) fragment.viewModel;
                    // Starts the calendar on the currently selected stop date, or on today when
                    // there is none or the view model is absent.
                    LocalDate date = stopDateModel == null ? null : stopDateModel.getSelectedStopDate();
                    if (date == null) {
                        date = LocalDate.now();
                    }
                    // The picker takes a zero-based month, hence the minus one; DateSetCallback
                    // with action 2 reaches its default branch and adds it back, so March goes out
                    // as 2 and returns as 3.
                    DatePickerFragment picker = DatePickerFragment.newInstance(new DateSetCallback(2, fragment), date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                    picker.setDateLimits(fragment.getActivityViewModel().availableWorkdays);
                    picker.show(fragment.getParentFragmentManager(), "date_dialog");
                    return;
                } catch (IllegalStateException e) {
                    return;
                }
            }
            default: {
                ReleaseOfInformationActivity releaseOfInformationActivity = (ReleaseOfInformationActivity) target;
                // Selection is skipped when ALLINFO is already the chosen option, so repeated
                // clicks cause no extra update.
                if (!"ALLINFO".equals(((ReleaseInfoViewModel) releaseOfInformationActivity.viewModel).selectedOption)) {
                    ((ReleaseInfoViewModel) releaseOfInformationActivity.viewModel).selectOption("ALLINFO");
                    return;
                }
                return;
            }
        }
    }
}
