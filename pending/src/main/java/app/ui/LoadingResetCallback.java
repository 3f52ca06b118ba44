/*
 * Wraps another ResultCallback so the view model's loading flag is set to false before the wrapped
 * callback receives the response.
 */
package app.ui;

import service.ResultCallback;
import service.ServiceResult;

public final class LoadingResetCallback implements ResultCallback {

    public final BaseViewModel viewModel;
    public final ResultCallback delegate;

    public LoadingResetCallback(BaseViewModel baseViewModel, ResultCallback delegate) {
        this.viewModel = baseViewModel;
        this.delegate = delegate;
    }

    @Override // service.ResultCallback
    public final void onResult(ServiceResult response) {
        BaseViewModel this$0 = this.viewModel;
        W9.n_2.g("this$0", this$0);
        W9.n_2.g("response", response);
        da.l_2<Object>[] properties = BaseViewModel.delegatedProperties;
        // Entry 7 of delegatedProperties is the key for loadingState; clearing it first means the
        // delegate already sees loading off.
        this$0.loadingState.setValue(properties[7], Boolean.FALSE);
        this.delegate.onResult(response);
    }
}
