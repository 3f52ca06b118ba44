package signup;

import app.registration.RegistrationFormState2;
import service.ResultCallback;
import service.ServiceResult;

/** Ends the registration form's loading state, then hands the registration's outcome on. */
public final class RegistrationSubmitCallback implements ResultCallback<Boolean> {
    public final RegistrationFormState2 state;
    public final ResultCallback<Boolean> next;

    public RegistrationSubmitCallback(RegistrationFormState2 state, ResultCallback<Boolean> next) {
        this.state = state;
        this.next = next;
    }

    @Override
    public void onResult(ServiceResult<Boolean> result) {
        state.notifyFieldChanged(480);
        next.onResult(result);
    }
}
