package callbacks;

import app.registration.AptNoState;
import service.ResultCallback;
import service.ServiceResult;

/**
 * The apartment-number check of the registration: ends the form's loading state and hands the
 * confirmed account on.
 */
public final class ValidationCallback implements ResultCallback {
    public AptNoState model;
    public ResultCallback callback;

    @Override
    public void onResult(ServiceResult result) {
        if (model != null) {
            model.notifyFieldChanged(480);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
