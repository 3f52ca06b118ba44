/*
 * Takes the override list for GalbeRelState. On success with an option selected, it stores the
 * list. In every case it clears switching and loading. A failure sets error unless the error code
 * is FN-OVER-NOTFOUND, matched ignoring case.
 */
package app.galberel;

import java.util.List;

import service.ResultCallback;
import service.ServiceResult;

public final class ScheduleListCallback implements ResultCallback {
    public final GalbeRelState state;

    public ScheduleListCallback(GalbeRelState state) {
        this.state = state;
    }

    @Override
    public final void onResult(ServiceResult result) {
        if (result.isSuccess() && state.getSelectedOption() != null) {
            state.overrides = (List) result.value;
            state.switching = false;
            state.notifyFieldChanged(488);
            state.loading = false;
            state.notifyFieldChanged(480);
        } else {
            state.switching = false;
            state.notifyFieldChanged(488);
            state.loading = false;
            state.notifyFieldChanged(480);
            // A success with no option selected carries no error.
            if (result.isSuccess()) {
                return;
            }
            if (!result.error.code.equalsIgnoreCase("FN-OVER-NOTFOUND")) {
                state.error = true;
            }
        }
    }
}
