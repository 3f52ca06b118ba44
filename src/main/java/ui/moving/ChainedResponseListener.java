/*
 * Result callback that does one step of screen bookkeeping and then hands the same result to a
 * delegate. The constructor's int picks which pair of types the untyped callback and delegate
 * fields are cast to. A mismatched pairing fails with ClassCastException on the first result.
 */
package ui.moving;

import app.registration.RegistrationFormState;
import app.registration.RegistrationResultCallback;
import app.ui.ObservableModel;

import kotlin.jvm.internal.Intrinsics;

import service.ResultCallback;
import service.ServiceResult;

public final class ChainedResponseListener implements ResultCallback {
    public final int classId;
    public final ObservableModel callback;
    public final ResultCallback delegate;

    public ChainedResponseListener(ObservableModel observableModel, ResultCallback resultCallback, int i) {
        this.classId = i;
        this.callback = observableModel;
        this.delegate = resultCallback;
    }

    @Override // service.ResultCallback
    public final void onResult(ServiceResult sr) {
        // 0 pairs a ScreenViewModel with a ResponseHandler. Every other value pairs a
        // RegistrationFormState with a RegistrationResultCallback.
        switch (this.classId) {
            case 0:
                ScreenViewModel screenViewModel = (ScreenViewModel) this.callback;
                Intrinsics.checkNotNullParameter(screenViewModel, "this$0");
                ResponseHandler responseHandler = (ResponseHandler) this.delegate;
                Intrinsics.checkNotNullParameter(sr, "response");
                // The loading flag is cleared before the delegate runs, so any dialog or
                // navigation the delegate starts is not shown under a spinner.
                screenViewModel.loadingState.setValue(ScreenViewModel.PROPERTIES[0], Boolean.FALSE);
                responseHandler.onResult(sr);
                break;
            default:
                ((RegistrationFormState) this.callback).notifyFieldChanged(480);
                ((RegistrationResultCallback) this.delegate).onResult(sr);
                break;
        }
    }
}
