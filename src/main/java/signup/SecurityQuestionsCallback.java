package signup;

import java.util.ArrayList;
import java.util.List;

import app.registration.RegistrationFormState2;
import service.ResultCallback;
import service.ServiceResult;

/**
 * Keeps the security questions that the server offers in the registration form, so that the
 * question pickers can open; a failed request leaves the list unset.
 */
public final class SecurityQuestionsCallback implements ResultCallback<List<Object>> {
    public final RegistrationFormState2 state;

    public SecurityQuestionsCallback(RegistrationFormState2 state) {
        this.state = state;
    }

    @Override
    public void onResult(ServiceResult<List<Object>> result) {
        if (result.error != null || result.value == null) {
            return;
        }
        List<String> questions = new ArrayList<>();
        for (Object question : result.value) {
            questions.add(String.valueOf(question));
        }
        state.questions = questions;
        // 489, as the form's other questions callback (CachedSettingsLoader) reports it: the
        // question pickers' texts are drawn again; 675 and 676 stay for the pickers' choices.
        state.notifyFieldChanged(489);
    }
}
