package app.thermostat;

import service.ResultCallback;
import service.ServiceResult;

/**
 * The reply to a thermostat save (the service's success flag). Kind 1 hands it on unchanged to the
 * screen's callback, which closes the progress and the screen.
 */
public final class ThermostatSaveCallback implements ResultCallback<Boolean> {
    public final int kind;
    public final ResultCallback next;

    public ThermostatSaveCallback(int kind, ResultCallback next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ServiceResult<Boolean> result) {
        next.onResult(result);
    }
}
