package app.ui.actions;

import java.time.LocalDate;
import java.util.List;

import app.callbacks.WorkdayCalendars;
import app.moveservice.StopDateModel;
import service.ResultCallback;
import service.ServiceResult;

/**
 * The stop dates of the selected account (kind 1: a StopDateModel in the stop flow): the workdays
 * are stored, today left out after the service hours; a failed load raises apiError.
 */
public final class OneTimePaymentCallback<T> implements ResultCallback<T> {
    public final int kind;
    public final Object target;

    public OneTimePaymentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult<T> result) {
        StopDateModel model = (StopDateModel) target;
        model.setLoadingDates(false);
        if (result.isSuccess()) {
            @SuppressWarnings("unchecked")
            List<LocalDate> dates = (List<LocalDate>) result.value;
            model.setWorkdays(WorkdayCalendars.of(dates), model.isWithinServiceHours() ? 0 : 1);
            model.setWorkdays(model.getActivityViewModel().availableWorkdays);
        } else {
            model.setApiError(true);
        }
    }
}
