/*
 * Routes a service reply to one of two screens, chosen by kind. For kind 0, it closes the
 * security-question fragment's progress dialog. It then passes the returned string to the
 * fragment's listener, shows an error dialog for code FN-LOCKED-PWD, or writes a generic message
 * into the fragment's ForgotPinViewModel. For any other kind, it stores a PinResponse on
 * GalbeRelState when an option with an id is selected, and it clears the updating flag on every
 * path. Both fields are set once in the constructor and only read afterwards.
 */
package app.accountlookup;

import com.draratix.mobile.service.ServiceError;
import com.draratix.mobile.ui.unauthenticated.forgot_username.SecurityQuestionFragment;

import app.devsettings.ErrorDialog;
import app.galberel.GalbeRelState;

import service.ResultCallback;
import service.ServiceResult;

import v4.DeviceList;
import v4.PinResponse;

public final class AccountLookupCallbackRouter implements ResultCallback {
    /**
     * kind picks both the branch in onResult and the cast applied to target. A kind and target
     * that do not match fail with ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    /**
     * kind 0 expects a SecurityQuestionFragment target; any other kind expects a GalbeRelState.
     */
    public AccountLookupCallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        switch (this.kind) {
            case 0:
            
                SecurityQuestionFragment securityQuestionFragment = (SecurityQuestionFragment) this.target;
                // The dialog is dismissed before any branching, so it closes on success and on
                // every error path alike.
                securityQuestionFragment.progressDialog.dismiss();
                if (serviceResult.isSuccess()) {
                    securityQuestionFragment.listener.onAnswerSubmitted((String) serviceResult.value);
                } else {
                    ServiceError serviceError = serviceResult.error;
                    // Codes are compared without regard to case. A null error skips this dialog
                    // and falls through to the generic message below.
                    if (serviceError != null && serviceError.code.equalsIgnoreCase("FN-LOCKED-PWD")) {
                        ErrorDialog.newInstance(securityQuestionFragment.getString(2132018193), securityQuestionFragment.getString(2132017159)).show(securityQuestionFragment.getChildFragmentManager(), "error_dialog");
                    } else {
                        // The message is stored, then appended to the model's error list. Two
                        // fields are then notified so that bound views pick up both changes.
                        ForgotPinViewModel forgotPinViewModel = securityQuestionFragment.viewModel;
                        String message = securityQuestionFragment.getString(2132019283);
                        forgotPinViewModel.errorMessage = message;
                        forgotPinViewModel.errors.add(message);
                        forgotPinViewModel.notifyFieldChanged(310);
                        forgotPinViewModel.notifyFieldChanged(724);
                    }
                }
                return;



            default:
                GalbeRelState galbeRelState = (GalbeRelState) this.target;
                galbeRelState.getClass();
                // A failure, or a success with no selected option, takes the else branch. That
                // branch marks the state dirty instead.
                if (serviceResult.isSuccess() && galbeRelState.getSelectedOption() != null) {
                    PinResponse pinResponse = (PinResponse) serviceResult.value;
                    DeviceList.DeviceItem selectedOption = galbeRelState.getSelectedOption();
                    // The schedule is replaced only when the response, the selected option and its
                    // id are all non-null. Otherwise a success still ends the update without
                    // changing the schedule.
                    if (pinResponse != null && selectedOption != null && selectedOption.id != null) {
                        galbeRelState.schedule = pinResponse;
                        galbeRelState.notifyFieldChanged(744);
                    }
                    // Both branches end by clearing updating and notifying 495. This way the busy
                    // state does not outlive any reply routed here.
                    galbeRelState.updating = false;
                    galbeRelState.notifyFieldChanged(495);
                } else {
                    galbeRelState.isDirty = true;
                    galbeRelState.notifyFieldChanged(710);
                    galbeRelState.updating = false;
                    galbeRelState.notifyFieldChanged(495);
                }
                return;
        }
    }
}
