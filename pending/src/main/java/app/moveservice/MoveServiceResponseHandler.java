/*
 * Sets the residential and commercial flags on the MoveServiceViewModel from the premise type of a
 * returned MoveAccount, then hands the same response to the AutoPayCallbackHandler. The flags
 * change only when the account and its premise type are non-null. Only a successful response that
 * nb.n_2.l accepts with "RES" sets residential. Every other case, including the "COMM" branch and
 * a failed response, sets commercial.
 */
package app.moveservice;

import app.ui.clicks.AutoPayCallbackHandler;

import com.draratix.mobile.model.MoveAccount;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel;

import service.ResultCallback;
import service.ServiceResult;

public final class MoveServiceResponseHandler implements ResultCallback {
    public final MoveServiceState $model;
    public final AutoPayCallbackHandler $next;

    public MoveServiceResponseHandler(MoveServiceState $model, AutoPayCallbackHandler $next) {
        this.$model = $model;
        this.$next = $next;
    }

    @Override
    public final void onResult(ServiceResult response) {
        String str = null;
        MoveServiceState model = this.$model;
        AutoPayCallbackHandler autoPayCallbackHandler = this.$next;
        MoveAccount account = (MoveAccount) response.value;
        if ((account != null ? account.premise.premiseType : null) != null) {
            boolean success = response.isSuccess();
            MoveServiceViewModel viewModel = model.viewModel;
            // Both the COMM branch and the final else set the same values, so a failed response
            // with a known premise type also ends up commercial.
            if (success && nb.n_2.l(account != null ? account.premise.premiseType : null, "RES", false)) {
                viewModel.isResidential = true;
                viewModel.isCommercial = false;
            } else if (response.isSuccess() && nb.n_2.l(account != null ? account.premise.premiseType : str, "COMM", false)) {
                viewModel.isResidential = false;
                viewModel.isCommercial = true;
            } else {
                viewModel.isResidential = false;
                viewModel.isCommercial = true;
            }
        }
        // Runs on every call, whether or not the flags were touched, so the next handler always
        // runs after any flag update.
        autoPayCallbackHandler.onResult(response);
    }
}
