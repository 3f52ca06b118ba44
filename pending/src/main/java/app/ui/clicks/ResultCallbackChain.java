/*
 * Handles a service result on behalf of an observable model and then forwards it to a second
 * callback, so two parties react to one response in a fixed order. Kind 0 fills an
 * AutoPayViewModel's list of payment options. Any other kind sets the move-service flow's
 * residential or commercial flags from the returned account. The model and the next callback are
 * both cast to concrete types, so the caller must supply types that match the kind.
 */
package app.ui.clicks;

import java.util.ArrayList;
import java.util.List;

import app.model.Account;
import app.moveservice.MoveServiceState;
import app.ui.ObservableModel;
import service.ResultCallback;
import service.ServiceResult;

public final class ResultCallbackChain implements ResultCallback {

    public final int kind;
    public final ObservableModel viewModel;
    public final ResultCallback callback;

    public ResultCallbackChain(ObservableModel viewModel, ResultCallback callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onResult(ServiceResult result) {
        switch (kind) {
            case 0:
                AutoPayViewModel autoPayViewModel = (AutoPayViewModel) viewModel;
                autoPayViewModel.getClass();
                // A failed result or a null value yields an empty list instead of null.
                List value = result.isSuccess() && result.value != null ? (List) result.value : new ArrayList();
                autoPayViewModel.paymentOptions = value;
                autoPayViewModel.notifyFieldChanged(1004);
                ((LandingEvent) callback).onResult(result);
                // The submitted flag is cleared only after the forwarded callback has run.
                autoPayViewModel.submitted = false;
                autoPayViewModel.notifyFieldChanged(126);
                break;
            default:
                MoveServiceState moveServicesState = (MoveServiceState) viewModel;
                W9.n_2.g("this$0", moveServicesState);
                AccountLoadCallback next = (AccountLoadCallback) callback;
                W9.n_2.g("it", result);
                Account account = (Account) result.value;

                // residential accounts get the residential flow, everything else the commercial one
                if ((account != null ? account.premise.serviceType : null) != null) {
                    if (result.isSuccess() && nb.n_2.l(account != null ? account.premise.serviceType : null, "RES", false)) {
                        moveServicesState.activityViewModel.residential = true;
                        moveServicesState.activityViewModel.commercial = false;
                    } else if (result.isSuccess() && nb.n_2.l(account != null ? account.premise.serviceType : null, "COMM", false)) {
                        moveServicesState.activityViewModel.residential = false;
                        moveServicesState.activityViewModel.commercial = true;
                    } else {
                        moveServicesState.activityViewModel.residential = false;
                        moveServicesState.activityViewModel.commercial = true;
                    }
                }
                // The next callback receives the result whatever the account check decided.
                next.onResult(result);
                break;
        }
    }
}
