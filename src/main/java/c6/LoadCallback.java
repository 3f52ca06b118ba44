package c6;

import java.time.LocalDate;
import java.util.List;

import service.ResultCallback;
import service.ServiceResult;

/**
 * The stop flow's workdays of the account (kind 5: a StopDateSelectionViewModel): handled as
 * M5.ResultCallback handles the start-service workdays (stored with today left out after 18:00; a
 * failed load raises apiError).
 */
public final class LoadCallback implements ResultCallback<List<LocalDate>> {
    public final int kind;
    public final Object target;

    public LoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult<List<LocalDate>> result) {
        new M5.ResultCallback(kind, target).onResult(result);
    }
}
