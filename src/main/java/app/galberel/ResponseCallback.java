/*
 * Routes one service reply by kind. Kind 0 copies thermostat settings into a ThermostatState and
 * then passes the reply to an OutageActionListener. Any other kind stores a confirmation entity on
 * a ReviewBinding's holder and passes the reply to a ReviewCallback.
 */
package app.galberel;

import app.address.ReviewBinding;
import app.ui.ObservableModel;
import com.draratix.mobile.service.entity.ISUMConfirmationEntity;
import J5.ReviewCallback;
import outage.OutageActionListener;
import service.ResultCallback;
import service.ServiceResult;
import v4.ThermostatInfo;
import v4.ThermostatSettings;

// Shared callback; kind selects which model handles the response.
public final class ResponseCallback implements ResultCallback {

    public final int kind;
    public final ObservableModel model;
    public final ResultCallback callback;

    public ResponseCallback(ObservableModel model, ResultCallback callback, int kind) {
        this.kind = kind;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void onResult(ServiceResult response) {
        switch (kind) {
            case 0: {
                ThermostatState state = (ThermostatState) model;
                Object value = response.value;
                // A null value sets failed, and busy is cleared either way.
                if (value == null) {
                    state.failed = true;
                    state.notifyFieldChanged(306);
                } else {
                    state.response = ThermostatInfo.of((ThermostatSettings) value);
                    // setPermanentHold compares against response.hold, which was just set from the
                    // same value, so no hold event is logged here.
                    state.setPermanentHold(state.response.hold);

                    // Ordinals 0, 1 and 2 pass through as the same mode number, and any other
                    // ordinal leaves the mode unchanged. setFanMode logs an event and rewrites
                    // response.fanMode only when the value differs from the current one.
                    switch (state.response.fanMode.ordinal()) {
                        case 0:
                            state.setFanMode(0);
                            break;
                        case 1:
                            state.setFanMode(1);
                            break;
                        case 2:
                            state.setFanMode(2);
                            break;
                    }

                    switch (state.response.systemMode.ordinal()) {
                        case 0:
                            state.setSystemMode(0);
                            break;
                        case 1:
                            state.setSystemMode(1);
                            break;
                        case 2:
                            state.setSystemMode(2);
                            break;
                    }

                    state.notifyFieldChanged(0);
                    // setPoint is parsed from the response's string; for example, "72" becomes 72.
                    state.setPoint = Integer.parseInt(state.response.setPoint);
                    state.notifyFieldChanged(995);
                }
                state.setBusy(false);
                ((OutageActionListener) callback).onResult(response);
                return;
            }
            default: {
                ReviewBinding review = (ReviewBinding) model;
                // There is no success check on this path, so the value, null or not, replaces the
                // holder's confirmation before the callback runs.
                ISUMConfirmationEntity confirmation = (ISUMConfirmationEntity) response.value;

                review.holder.confirmation = confirmation;
                ((ReviewCallback) callback).onResult(response);
                return;
            }
        }
    }
}
