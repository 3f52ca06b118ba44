package app.callbacks;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationConfirmationActivity;

import app.config.ErrorMessages;
import service.ResultCallback;
import service.ServiceResult;

/**
 * The result of a request that a screen started with its progress dialog up. kind 1: the
 * registration confirmation's resend-email request; the dialog goes away and the screen says
 * whether the email went out.
 */
public final class CallbackDispatcher implements ResultCallback {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(ServiceResult result) {
        RegistrationConfirmationActivity activity = (RegistrationConfirmationActivity) target;
        activity.progressDialog.dismiss();
        if (result.isSuccess()) {
            activity.showToast(activity.getString(R.string.registration_email_resent));
        } else {
            activity.showToast(ErrorMessages.getMessage(activity, result.error));
        }
    }
}
