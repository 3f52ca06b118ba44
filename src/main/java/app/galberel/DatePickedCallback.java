/*
 * Routes two kinds of result by casting the one target. onResult treats the target as a
 * StopDateModel and records the verification entity or flags an API error. onDateSelected treats
 * it as an OverrideActivity and stores the picked date in its OverrideState.
 */
package app.galberel;

import app.moveservice.StopDateModel;
import app.ui.BaseActivity;
import com.draratix.mobile.service.entity.ISUMVerificationEntity;
import com.draratix.mobile.ui.usage.galberel.OverrideActivity;
import datepicker.DatePickerFragment;
import service.ResultCallback;
import service.ServiceResult;
import format.AccountNumberFormatter;

import java.util.Calendar;

// Serves both as the override date picker callback and as the verification result callback.
public final class DatePickedCallback implements DatePickerFragment.DateSelectionCallback, ResultCallback {

    /**
     * The target's type must match the method called on it; a wrong type throws ClassCastException
     * at the cast.
     */
    public final Object target;

    public DatePickedCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult result) {
        StopDateModel model = (StopDateModel) target;
        if (result.isSuccess()) {
            ISUMVerificationEntity verification = (ISUMVerificationEntity) result.value;

            model.holder.verification = verification;
            // The eligibility check is over: isLoadingEligibility (field 491) goes back to false.
            Boolean value = Boolean.FALSE;
            model.setLoadingEligibility(value);
        } else {
            Boolean value = Boolean.TRUE;
            // On failure the stored verification is left as it was, and setApiError together with
            // field 78 flags the error.
            model.setApiError(value);
            model.notifyFieldChanged(78);
        }
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        BaseActivity activity = (OverrideActivity) target;
        Calendar date = Calendar.getInstance();
        // The date takes the formatter calendar's time zone, the same source DateClickListener
        // uses for today's bounds.
        date.setTimeZone(AccountNumberFormatter.getCalendar().getTimeZone());
        date.set(year, month, day);
        OverrideState viewModel = (OverrideState) activity.viewModel;
        viewModel.selectedDate = date;
        viewModel.notifyFieldChanged(742);
    }
}
