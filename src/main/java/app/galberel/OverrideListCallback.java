/*
 * Fills OverrideState from the override list. Each entry whose serial number matches the state's
 * device id, ignoring case, becomes the active override if its status is ACTIVE and the pending
 * override otherwise. On failure loadFailed is set, and loading is cleared in both cases.
 */
package app.galberel;

import java.util.List;

import v4.GalbeRelOverride;
import service.ResultCallback;
import service.ServiceResult;

public final class OverrideListCallback implements ResultCallback {
    public final OverrideState state;

    public OverrideListCallback(OverrideState state) {
        this.state = state;
    }

    @Override
    public final void onResult(ServiceResult result) {
        if (result.isSuccess()) {
            List<GalbeRelOverride> overrides = (List<GalbeRelOverride>) result.value;

            // If several entries fall into the same slot, the last one in the list wins.
            for (GalbeRelOverride override : overrides) {
                if (override.serialNumber.equalsIgnoreCase(state.deviceId)) {
                    if (override.status.equalsIgnoreCase("ACTIVE")) {
                        state.activeOverride = override;
                        state.notifyFieldChanged(37);
                    } else {
                        state.pendingOverride = override;
                        state.notifyFieldChanged(715);
                    }
                }
            }
        } else {
            state.loadFailed = true;
            state.notifyFieldChanged(306);
        }
        state.loading = false;
        state.notifyFieldChanged(480);
    }
}
