package handlers;

import com.draratix.mobile.ui.unauthenticated.registration.SecurityQuestionFragment;

import app.devsettings.ErrorDialog;
import service.ResultCallback;
import service.ServiceResult;

/**
 * The outcome of a registration step's request, by kind: 1 is the security-question step's
 * registration (success moves the host to its next step, a failure shows the server's message).
 */
public final class ResultHandler implements ResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult<Boolean> result) {
        SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (!fragment.isAdded()) {
            return;
        }
        if (result.error == null && Boolean.TRUE.equals(result.value)) {
            if (fragment.listener != null) {
                fragment.listener.onNextStep();
            }
            return;
        }
        String message = result.error != null && result.error.message != null
                ? result.error.message : fragment.getString(com.draratix.mobile.R.string.error_generic);
        ErrorDialog.newInstance(fragment.getString(com.draratix.mobile.R.string.profile_error), message)
                .show(fragment.getParentFragmentManager(), "error_dialog");
    }
}
