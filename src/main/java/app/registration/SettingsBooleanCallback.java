/*
 * Wraps another result handler: for each Boolean result it first calls notifyFieldChanged with id
 * 480 on the form state, then passes the same result on unchanged to next.
 */
package app.registration;

import handlers.ResultHandler;

import service.ResultCallback;
import service.ServiceResult;

public final class SettingsBooleanCallback implements ResultCallback<Boolean> {
    public final ResultHandler next;
    public final RegistrationFormState2 settings;

    public SettingsBooleanCallback(RegistrationFormState2 settings, ResultHandler next) {
        this.settings = settings;
        this.next = next;
    }

    @Override // service.ResultCallback
    public final void onResult(ServiceResult<Boolean> result) {
        this.settings.notifyFieldChanged(480);
        this.next.onResult(result);
    }
}
