/*
 * Handles the reply to a workday-date load for a StopDateSelectionViewModel target. It clears the
 * loading flag first. On success it stores the workdays with an offset picked from the cutoff
 * check; on failure it sets the API error flag.
 */
package M5;

import java.time.LocalDate;
import java.util.List;

import app.callbacks.WorkdayCalendars;
import app.moveservice.StopDateSelectionViewModel;
import service.ServiceResult;

/**
 * The start-service workdays of the premise (kind 2: a StopDateSelectionViewModel): stored with
 * today left out after 18:00; a failed load raises apiError.
 */
public final class ResultCallback implements service.ResultCallback<List<LocalDate>> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult<List<LocalDate>> result) {
        // kind is not checked, so a target of any other type makes this cast throw
        // ClassCastException.
        StopDateSelectionViewModel model = (StopDateSelectionViewModel) target;
        model.setLoadingDates(false);
        if (result.isSuccess()) {
            boolean beforeCutoff = StopDateSelectionViewModel.isBeforeCutoffToday(new java.util.Date());
            // The offset is 0 while isBeforeCutoffToday is true for the current time, and 1 once
            // it returns false.
            model.updateWorkdays(WorkdayCalendars.of(result.value), beforeCutoff ? 0 : 1);
            // Runs after updateWorkdays, copying the activity model's workdays into this model.
            model.setWorkdays(model.getActivityViewModel().workdays);
        } else {
            model.setApiError(true);
        }
    }
}
