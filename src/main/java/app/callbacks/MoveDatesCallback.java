package app.callbacks;

import java.time.LocalDate;
import java.util.List;

import app.moveservice.StopDateModel;
import service.ResultCallback;
import service.ServiceResult;

/**
 * The move's stop dates (kind 1: a StopDateModel): the workdays are stored, today left out after
 * the service hours; a failed load raises the model's apiError.
 */
public final class MoveDatesCallback implements ResultCallback<List<LocalDate>> {
    public final int kind;
    public final Object target;

    public MoveDatesCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult<List<LocalDate>> result) {
        StopDateModel model = (StopDateModel) target;
        model.setLoadingDates(false);
        if (result.isSuccess()) {
            model.setWorkdays(WorkdayCalendars.of(result.value), model.isWithinServiceHours() ? 0 : 1);
            model.setWorkdays(model.getActivityViewModel().availableWorkdays);
        } else {
            model.setApiError(true);
        }
    }
}
