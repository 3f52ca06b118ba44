/*
 * Service-result callback whose kind selects one of two handlers. target and extra are untyped and
 * cast inside each branch, so the caller must pass the pairing that branch expects. Kind 0
 * finishes the registration PKCE step, and any other kind stores a move-service confirmation and
 * passes the result on.
 */
package app.registration;

import android.app.Dialog;
import android.webkit.WebView;

import app.environment.EnvironmentConfig;
import app.environment.UserFlow;
import app.ui.PkceViewModel;

import com.draratix.mobile.service.entity.MoveServiceConfirmationEntity;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationPKCEActivity;

import service.ResultCallback;
import service.ServiceResult;

public final class ResponseHandler implements ResultCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResponseHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onResult(ServiceResult response) {
        Object obj = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0: {
                RegistrationPKCEActivity activity = (RegistrationPKCEActivity) target;
                PkceViewModel viewModel = (RegistrationPkceViewModel) obj;
                // On success the response value is the second argument to buildUrl, next to the
                // register policy name. The web view loads that URL before the full-screen loader
                // is hidden.
                if (response.isSuccess()) {
                    WebView webView = activity.webView;
                    String str = EnvironmentConfig.getPolicyName(UserFlow.REGISTER);
                    String message = (String) response.value;
                    webView.loadUrl(viewModel.buildUrl(str, message));
                    Dialog dialog = activity.fullScreenLoader;
                    dialog.hide();
                } else {
                    // Failure leaves the loader showing and passes TRUE to showError, keyed by the
                    // first delegated property.
                    viewModel.showError.d(PkceViewModel.delegatedProperties[0], Boolean.TRUE);
                }
                break;
            }
            default: {
                ((MoveServiceViewModel) target).confirmationEntity = (MoveServiceConfirmationEntity) response.value;
                ResultCallback callback = (ResultCallback) obj;
                // extra may be null, so chaining to a further callback is optional.
                if (callback != null) {
                    callback.onResult(response);
                }
                break;
            }
        }
    }
}
